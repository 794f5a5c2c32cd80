package se.meldenia.scanandpay.ui.scan

import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.scan.ScanScreen.Companion.MILK
import se.meldenia.scanandpay.ui.scan.changestore.ChangeStoreBottomSheetDialogFragmentTest.Companion.checkoutLink

/**
 * The store's checkout QR code scanned on the scanner: with an empty cart it is refused with a
 * message; with products in the cart it starts the checkout.
 */
@RunWith(RobolectricTestRunner::class)
class ScanFragmentQrCheckoutTest {
    private val rig = AppRig()

    @After
    fun tearDown() = rig.close()

    @Test
    fun theStoresCheckoutCodeStartsTheCheckoutOnlyWithProductsInTheCart() {
        val screen = ScanScreen(rig).open()
        val storeId = screen.scan.viewModel.store.value!!.id

        screen.scan.viewModel.onQrCodeScanned(checkoutLink(storeId))
        val refusal = screen.until({ ShadowDialog.getLatestDialog() as? AlertDialog }) { it?.isShowing == true }!!
        assertEquals(R.id.scanFragment, screen.nav.currentDestination!!.id)
        refusal.getButton(DialogInterface.BUTTON_NEUTRAL).performClick()
        screen.step()

        screen.scanProduct(MILK)
        // The checkout is left at once, before its screens start (they would run on after the test).
        var checkout = false
        screen.nav.addOnDestinationChangedListener { nav, destination, _ ->
            if (destination.parent?.id == R.id.checkout_graph && !checkout) {
                checkout = true
                nav.popBackStack(R.id.scanFragment, false)
            }
        }
        screen.scan.viewModel.onQrCodeScanned(checkoutLink(storeId))
        screen.until({ checkout }) { it }
    }
}
