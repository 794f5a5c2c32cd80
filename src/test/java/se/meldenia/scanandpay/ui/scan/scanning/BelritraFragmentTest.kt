/*
 * Runs the in-store scanner with its barcode capture fragment and checks two paths: a picture fed
 * to the camera for five seconds yields no scan, while calling the fragment's scan listener
 * directly puts the code through the view model and opens the product modal. A system property
 * names the picture the camera returns and is cleared after the test.
 */
package se.meldenia.scanandpay.ui.scan.scanning

import android.view.View
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.barcode.data.Barcode
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.data.FrameData
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.await
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.ean13Picture
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.scanFragment
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.texts

/** The Belritra scanner (the default) behind its licence: the placeholder key gets no scans; its listener hands codes on. */
@RunWith(RobolectricTestRunner::class)
class BelritraFragmentTest {
    private val rig = AppRig()

    @After
    fun close() {
        // Clearing the camera picture keeps it from reaching later tests in the same JVM.
        System.clearProperty("scanandpay.camera.image")
        rig.close()
    }

    @Test
    fun withThePlaceholderKeyNoScanArrivesWhileItsListenerHandsACodeOnToTheCart() {
        val activity = ScanScreenSteps.inStore(rig)
        val scan = scanFragment(activity)
        // The capture fragment is the child placed in the capture_frame container of the scan
        // fragment.
        val belritra = scan.childFragmentManager.findFragmentById(R.id.capture_frame) as BelritraFragment

        // A code in front of the camera for five seconds: the refused licence delivers nothing.
        System.setProperty("scanandpay.camera.image", ean13Picture(MILK).path)
        ShadowLooper.idleMainLooper(5, TimeUnit.SECONDS)
        // No scan reached the view model while the picture was shown.
        assertEquals(null, scan.viewModel.latestScannedBarCode)

        // The session holds MILK as an EAN-13/UPC-A code, the shape the capture library hands its
        // listener.
        val session = BarcodeCaptureSession(listOf(Barcode(MILK, Symbology.EAN13_UPCA)))
        belritra.onBarcodeScanned(belritra.barcodeCapture, session, object : FrameData {})
        // The modal becomes visible only once the code has gone through the view model and the
        // product has been looked up.
        await(activity) { scan.binding.productModal.visibility == View.VISIBLE }
        assertEquals(MILK, scan.viewModel.latestScannedBarCode)
        assertTrue(texts(scan.binding.productModal).contains("Mellanmjölk 1,5 % 1 L"))
    }

    companion object {
        const val MILK = "7310000001017"
    }
}
