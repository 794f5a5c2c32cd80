package se.meldenia.scanandpay.ui.scan.unlock

import android.net.Uri
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.ModuleOptions
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.ScannerImplementation
import se.meldenia.scanandpay.ui.checkout.cancelled.CheckoutCancelledFragment
import se.meldenia.scanandpay.ui.scan.changestore.CancelPurchaseBottomSheetDialog
import se.meldenia.scanandpay.ui.scan.ScanScreen
import se.meldenia.scanandpay.ui.scan.ScanScreen.Companion.LINNE
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.expanded
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.qrPicture
import se.meldenia.scanandpay.ui.scan.components.StoreButtonStyle

/**
 * The QR door of an unmanned store: the store's QR unlock opens the unlock screen over the
 * scanner (ML Kit on the camera's frames); its first sheet closed, the door's code held up to the
 * camera gets a key from the lock server and opens the entrance (inside the store, the toolbar
 * offers to cancel the purchase).
 */
@RunWith(RobolectricTestRunner::class)
class QrLockFragmentTest {
    private val rig = AppRig()

    @After
    fun tearDown() {
        System.clearProperty(CAMERA_IMAGE)
        rig.close()
    }

    private fun ScanScreen.unlockFragment() =
        runCatching { scan.childFragmentManager.findFragmentById(R.id.unlock_ui_container_view) }.getOrNull()

    /** The unlock screen opened from the store's details, its first sheet closed by its button. */
    private fun openUnlock(): ScanScreen {
        val screen = ScanScreen(rig).open(LINNE, qrLock = true, ModuleOptions(scannerImplementation = ScannerImplementation.MLKit))
        val sheet = screen.until({ screen.unlockFragment()?.view?.findViewById<View>(R.id.qr_unlock_dialog_sheet) }) { it != null }!!
        screen.until({ expanded(sheet) }) { it }
        sheet.findViewById<View>(R.id.qr_unlock_button).performClick()
        return screen
    }

    /** The door's code held up to the camera until the unlock screen has read it (its scan hint gives way). */
    private fun ScanScreen.holdUpDoorCode() {
        val hint = until({ unlockFragment()?.view?.findViewById<View>(R.id.qr_unlock_scanner_hint) }) { it != null }!!
        System.setProperty(CAMERA_IMAGE, qrPicture(DOOR).path)
        until({ hint.visibility == View.VISIBLE && unlockFragment() is QrLockFragment }) { !it }
        System.clearProperty(CAMERA_IMAGE)
    }

    @Test
    fun theDoorCodeOpensTheEntrance() {
        val screen = openUnlock()
        val vm = screen.scan.viewModel

        screen.holdUpDoorCode()
        screen.until({ vm.qrCodeUnlockActive.value }) { it == false }
        screen.until({ screen.unlockFragment() }) { it == null }
        vm.storeButtonStyle.observeForever { }
        screen.until({ vm.insideStore.value }) { it == true }
        assertEquals(StoreButtonStyle.CANCEL_PURCHASE, vm.storeButtonStyle.value)
    }

    @Test
    fun afterACancelledPurchaseTheQrUnlockComesBackForTheExit() {
        val screen = openUnlock()
        val vm = screen.scan.viewModel
        screen.holdUpDoorCode()
        screen.until({ screen.unlockFragment() }) { it == null }
        screen.until({ vm.insideStore.value }) { it == true }

        val cancel = screen.scan.requireView().findViewById<View>(R.id.cancel_purchase_button)
        screen.until({ cancel.visibility }) { it == View.VISIBLE }
        cancel.performClick()
        screen.shown<CancelPurchaseBottomSheetDialog>().requireView().findViewById<View>(R.id.yes_cancel_purchase).performClick()
        val cancelled = screen.shown<CheckoutCancelledFragment>()
        val unlockQr = screen.until({ cancelled.view?.findViewById<View>(R.id.unlock_qr) }) { it?.visibility == View.VISIBLE }!!
        unlockQr.performClick()

        screen.until({ screen.unlockFragment() }) { it is QrLockFragment }
        assertEquals(R.id.scanFragment, screen.nav.currentDestination!!.id)
        // The door's code again gets the exit key: the door opens and the store is left.
        screen.holdUpDoorCode()
        screen.until({ screen.unlockFragment() }) { it == null }
        screen.until({ vm.store.value }) { it == null }
    }

    companion object {
        const val CAMERA_IMAGE = "scanandpay.camera.image"

        /** The code on the store's door: a link whose own link names the lock. */
        val DOOR = "https://scanandpay.page.link/?link=" + Uri.encode("https://scanandpay.example/unmanned-lock?id=door-linne")
    }
}
