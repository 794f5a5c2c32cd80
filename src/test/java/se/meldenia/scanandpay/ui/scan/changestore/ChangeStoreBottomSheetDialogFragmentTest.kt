package se.meldenia.scanandpay.ui.scan.changestore

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.model.LatLng
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.inWindow
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.scan.ScanScreen
import se.meldenia.scanandpay.ui.scan.ScanScreen.Companion.MILK
import se.meldenia.scanandpay.ui.scan.ScanScreen.Companion.SODA
import se.meldenia.scanandpay.ui.scan.cart.CartBottomSheetFragment
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.texts
import se.meldenia.scanandpay.ui.scan.choosestore.MapBottomSheetDialogFragment
import se.meldenia.scanandpay.ui.scan.components.StoreClusterItem

/**
 * The scanner toolbar's store button: changing store keeps the cart (change and confirm sheets,
 * the map in change mode), cancelling the purchase leaves for the cancelled screen with the local
 * cart gone, and a checkout QR code of another store offers to change to it.
 */
@RunWith(RobolectricTestRunner::class)
class ChangeStoreBottomSheetDialogFragmentTest {
    private val rig = AppRig()

    @After
    fun tearDown() = rig.close()

    private fun ScanScreen.rows() = scan.viewModel.cart.value?.rows.orEmpty().associate { it.ean to it.numberOfItems }

    @Test
    fun changingStoreKeepsTheCartAndOpensIt() {
        val screen = ScanScreen(rig).open()
        screen.scanProduct(MILK)
        screen.scanProduct(SODA)
        screen.scanProduct(COFFEE)

        screen.scan.requireView().findViewById<View>(R.id.change_store_button).performClick()
        val change = screen.shown<ChangeStoreBottomSheetDialogFragment>()
        change.requireView().findViewById<View>(R.id.change_store).performClick()
        val confirm = screen.shown<ConfirmChangeStoreBottomSheetDialogFragment>()
        confirm.requireView().findViewById<View>(R.id.accept).performClick()
        val map = screen.shown<MapBottomSheetDialogFragment>()
        // No store is picked yet, so the store details sheet shows no opening hours.
        val details = screen.until({ map.childFragmentManager.findFragmentById(R.id.store_details_sheet)?.view }) { it != null }!!
        screen.until({ details.findViewById<TextView>(R.id.store_opening_hours).text }) { it.isNotEmpty() }
        assertEquals(listOf<String>(), texts(details).filter { it.startsWith("Öppet ") })
        // The search sheet opens half expanded on its own background, the details sheet below the window.
        val root = map.requireView()
        val search = root.findViewById<View>(R.id.search_sheet)
        screen.until({ search.top }) { it in 1 until root.height }
        assertTrue(search.background != null && root.findViewById<View>(R.id.store_details_sheet).top >= root.height)
        map.onClusterItemClick(StoreClusterItem(MOLLEVANGEN, LatLng(0.0, 0.0), MOLLEVANGEN))

        // The new store does not sell the coffee, so the cart opens with it as a deleted row, "Borttagen" in the window.
        screen.until({ screen.scan.viewModel.store.value?.documentId }) { it == MOLLEVANGEN }
        val deleted = screen.shown<CartBottomSheetFragment>().requireView().findViewById<RecyclerView>(R.id.product_list_deleted)
        screen.until({ deleted.getChildAt(0)?.findViewById<View>(R.id.row_deleted)?.inWindow() }) { it == true }
        assertEquals(mapOf(MILK to 1, SODA to 1), screen.until({ screen.rows() }) { it.size == 2 })
    }

    @Test
    fun cancellingThePurchaseDeletesTheLocalCart() {
        val screen = ScanScreen(rig).open()
        screen.scanProduct(MILK)

        screen.scan.requireView().findViewById<View>(R.id.change_store_button).performClick()
        screen.shown<ChangeStoreBottomSheetDialogFragment>().requireView().findViewById<View>(R.id.cancel_purchase).performClick()
        screen.shown<CancelPurchaseBottomSheetDialog>().requireView().findViewById<View>(R.id.yes_cancel_purchase).performClick()

        screen.until({ screen.nav.currentDestination?.id }) { it == R.id.checkoutCancelledFragment }
        screen.until({ runBlocking(Dispatchers.IO) { screen.scan.communicationHandler.synGetReceipt() }?.rows.orEmpty() }) { it.isEmpty() }
    }

    @Test
    fun aCheckoutCodeOfAnotherStoreOffersToChangeToIt() {
        val screen = ScanScreen(rig).open()
        screen.scanProduct(MILK)

        screen.scan.viewModel.onQrCodeScanned(checkoutLink(MOLLEVANGEN_ID))
        val wrong = screen.shown<WrongStoreDialogFragment>()
        assertEquals(R.id.wrongStoreDialogFragment, screen.nav.currentDestination!!.id)
        wrong.requireView().findViewById<View>(R.id.wrong_store_change).performClick()

        screen.until({ screen.scan.viewModel.store.value?.documentId }) { it == MOLLEVANGEN }
        screen.until({ screen.nav.currentDestination?.id }) { it == R.id.scanFragment }
        assertEquals(mapOf(MILK to 1), screen.until({ screen.rows() }) { it.isNotEmpty() })
    }

    companion object {
        const val MOLLEVANGEN = "store-mollevangen"
        const val MOLLEVANGEN_ID = "4301"
        /** Sold only in another store, not at Möllevången. */
        const val COFFEE = "7310000001055"

        /** The store's checkout QR code: a dynamic link carrying the store id. */
        fun checkoutLink(storeId: String) =
            "https://scanandpay.page.link/?link=" + android.net.Uri.encode("https://scanandpay.example/qr-checkout?storeId=$storeId")
    }
}
