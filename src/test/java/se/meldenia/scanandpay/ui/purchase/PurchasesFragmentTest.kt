/*
 * Checks the purchase history end to end. The test writes two purchases a day apart into the app's
 * database file and opens the list. It taps the first row and waits for the details screen's
 * receipt, then presses share. It then checks the chooser intent, the content URI from the
 * FileProvider, and the cached file. PdfDocumentStandIn replaces the framework's PdfDocument for
 * this class through @Config. It hands out pages backed by a bitmap canvas and writes a minimal
 * PDF text whose header the last assertion reads.
 */
package se.meldenia.scanandpay.ui.purchase

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.pdf.PdfDocument
import android.net.Uri
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.room.Room
import java.io.File
import java.io.OutputStream
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.data.model.domain.CheckinProcess
import se.meldenia.scanandpay.data.model.domain.CheckoutProcess
import se.meldenia.scanandpay.data.model.domain.Purchase
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.remote.awaitOnMain
import se.meldenia.scanandpay.store.common.data.persistence.CommonDatabase
import se.meldenia.scanandpay.ui.guide.screen
import se.meldenia.scanandpay.ui.purchase.details.PurchaseDetailsFragment
import se.meldenia.scanandpay.ui.guide.awaitScreen

/**
 * Purchase history: the purchases that payments left in the app's database are listed newest
 * first; a row opens its receipt, which is shared as a PDF file through the FileProvider.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PurchasesFragmentTest.PdfDocumentStandIn::class])
class PurchasesFragmentTest {

    /**
     * Stands in for the framework's PDF writer, whose native part Robolectric lacks: pages are
     * drawn on a bitmap canvas, and writeTo writes a one-page-per-page PDF of the pages' sizes.
     */
    @Implements(PdfDocument::class)
    class PdfDocumentStandIn {
        /**
         * Holds the PageInfo of each finished page, in finishing order; writeTo emits one Page
         * object per entry.
         */
        private val pages = mutableListOf<PdfDocument.PageInfo>()

        /**
         * Page's constructor is not public, so it is called by reflection with a canvas over an
         * ARGB_8888 bitmap of the page's width and height, which gives drawing code a real
         * surface.
         */
        @Implementation
        fun startPage(info: PdfDocument.PageInfo): PdfDocument.Page =
            PdfDocument.Page::class.java.getDeclaredConstructor(Canvas::class.java, PdfDocument.PageInfo::class.java)
                .apply { isAccessible = true }
                .newInstance(Canvas(Bitmap.createBitmap(info.pageWidth, info.pageHeight, Bitmap.Config.ARGB_8888)), info)

        @Implementation
        fun finishPage(page: PdfDocument.Page) {
            pages += page.info
        }

        /**
         * Object 1 is the catalog, object 2 the page tree, and pages follow from 3. With two
         * pages, kids is "3 0 R 4 0 R" and /Count is 2.
         */
        @Implementation
        fun writeTo(out: OutputStream) {
            val kids = pages.indices.joinToString(" ") { "${it + 3} 0 R" }
            val objects = listOf("<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [$kids] /Count ${pages.size} >>") +
                pages.map { "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 ${it.pageWidth} ${it.pageHeight}] >>" }
            out.write(buildString {
                append("%PDF-1.4\n")
                objects.forEachIndexed { i, o -> append("${i + 1} 0 obj $o endobj\n") }
                // /Size is the object count plus one for PDF's object 0. For two pages, that is 4
                // objects, so /Size is 5.
                append("trailer << /Root 1 0 R /Size ${objects.size + 1} >>\n%%EOF\n")
            }.toByteArray())
        }

        /**
         * Nothing is held outside the JVM, so there is nothing to release.
         */
        @Implementation
        fun close() = Unit
    }

    private val rig = AppRig()

    @After
    fun tearDown() = rig.close()

    private fun purchase(paymentId: String, receipt: String, created: Date) = Purchase(
        paymentId = paymentId, exitCode = "1234", totalCost = 12950, storeId = "4101", receipt = receipt,
        receiptFile = receipt.toByteArray(), receiptFileName = "$paymentId.pdf", currentOrderReference = null,
        created = created, itemCount = 3, checkinProcess = CheckinProcess.OPEN, checkoutProcess = CheckoutProcess.EXIT_CODE
    )

    @Test
    fun theHistoryListsThePurchasesAndTheChosenReceiptIsSharedAsAPdfFile() {
        val activity = rig.launch().get()
        // A separate Room instance writes the rows and is closed before the list loads; the wait
        // for two items confirms the screen reads the same file.
        Room.databaseBuilder(rig.context, CommonDatabase::class.java, "common.db").build().apply {
            runBlocking {
                // 86,400,000 ms is 24 hours, so pay-old is created one day before pay-new.
                purchaseDao().synSave(purchase("pay-old", "Kvitto i går", Date(System.currentTimeMillis() - 86_400_000)))
                purchaseDao().synSave(purchase("pay-new", "Kvitto i dag", Date()))
            }
            close()
        }

        val nav = rig.nav(activity)
        nav.navigate(R.id.purchasesFragment)
        rig.idle()
        val list = activity.screen().requireView().findViewById<RecyclerView>(R.id.purchases)
        // Waits for both rows and for position 0 to have a bound view holder, which the click
        // needs.
        awaitOnMain { list.adapter!!.itemCount == 2 && list.findViewHolderForAdapterPosition(0) != null }

        // Newest first puts pay-new at position 0, which the receipt text below confirms.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val details = activity.awaitScreen<PurchaseDetailsFragment>().requireView()
        val receipt = details.findViewById<TextView>(R.id.receipt)
        // The wait also needs the receipt view measured, not only filled with text.
        awaitOnMain { receipt.text.toString() == "Kvitto i dag" && receipt.measuredHeight > 0 }

        details.findViewById<TextView>(R.id.share).performClick()
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        val uri = share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertEquals("${rig.context.packageName}.provider", uri.authority)
        // The read grant sits on the chooser intent so that the app chosen can open the content
        // URI.
        assertTrue(chooser.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The URI's last segment names the file inside the cache's receipt folder; its "%PDF"
        // start comes from writeTo above.
        val file = File(File(rig.context.cacheDir, "receipt"), uri.lastPathSegment!!)
        assertTrue(file.readText().startsWith("%PDF"))
    }
}
