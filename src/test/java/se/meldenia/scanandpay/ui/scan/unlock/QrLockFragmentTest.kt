package se.meldenia.scanandpay.ui.scan.unlock

import android.net.Uri
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledFragment
import se.meldenia.scanandpay.ui.scan.changestore.CancelPurchaseBottomSheetDialog
import se.meldenia.scanandpay.ui.scan.ScanScreen
import se.meldenia.scanandpay.ui.scan.ScanScreen.Companion.LINNE
import se.meldenia.scanandpay.ui.scan.components.StoreButtonStyle

/**
 * The QR door of an unmanned store: the store's QR unlock opens the unlock screen over the
 * scanner, the door's code scanned there gets a key from the lock server and opens the entrance
 * (inside the store, the toolbar offers to cancel the purchase).
 */
@RunWith(RobolectricTestRunner::class)
class QrLockFragmentTest {
    private val rig = AppRig()

    @After
    fun tearDown() = rig.close()

    private fun ScanScreen.unlockFragment() =
        runCatching { scan.childFragmentManager.findFragmentById(R.id.unlock_ui_container_view) }.getOrNull()

    @Test
    fun theDoorCodeOpensTheEntrance() {
        val screen = ScanScreen(rig).open(LINNE, qrLock = true)
        val vm = screen.scan.viewModel
        screen.until({ screen.unlockFragment() }) { it is QrLockFragment }

        vm.onQrCodeScanned(DOOR)
        screen.until({ vm.qrCodeUnlockActive.value }) { it == false }
        screen.until({ screen.unlockFragment() }) { it == null }
        vm.storeButtonStyle.observeForever { }
        screen.until({ vm.insideStore.value }) { it == true }
        assertEquals(StoreButtonStyle.CANCEL_PURCHASE, vm.storeButtonStyle.value)
    }

    @Test
    fun afterACancelledPurchaseTheQrUnlockComesBackForTheExit() {
        val screen = ScanScreen(rig).open(LINNE, qrLock = true)
        val vm = screen.scan.viewModel
        screen.until({ screen.unlockFragment() }) { it is QrLockFragment }
        vm.onQrCodeScanned(DOOR)
        screen.until({ screen.unlockFragment() }) { it == null }
        vm.storeButtonStyle.observeForever { }
        screen.until({ vm.insideStore.value }) { it == true }

        screen.scan.onStoreButtonClicked()
        screen.shown<CancelPurchaseBottomSheetDialog>().onConfirmClicked()
        val cancelled = screen.shown<CheckoutCancelledFragment>()
        val unlockQr = screen.until({ cancelled.view?.findViewById<View>(R.id.unlock_qr) }) { it?.visibility == View.VISIBLE }!!
        unlockQr.performClick()

        screen.until({ screen.unlockFragment() }) { it is QrLockFragment }
        assertEquals(R.id.scanFragment, screen.nav.currentDestination!!.id)
        // The door's code again gets the exit key: the door opens and the store is left.
        vm.onQrCodeScanned(DOOR)
        screen.until({ screen.unlockFragment() }) { it == null }
        screen.until({ vm.store.value }) { it == null }
    }

    companion object {
        /** The code on the store's door: a link whose own link names the lock. */
        val DOOR = "https://scanandpay.page.link/?link=" + Uri.encode("https://scanandpay.example/unmanned-lock?id=door-linne")
    }
}
