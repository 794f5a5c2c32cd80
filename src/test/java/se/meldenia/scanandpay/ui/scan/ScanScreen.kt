package se.meldenia.scanandpay.ui.scan

import android.Manifest
import android.app.Application
import android.os.Looper
import android.widget.EditText
import androidx.fragment.app.Fragment
import androidx.test.core.app.ApplicationProvider
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.ModuleOptions
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreBottomSheetFragment
import se.meldenia.scanandpay.ui.scan.choosestore.MapBottomSheetDialogFragment
import se.meldenia.scanandpay.ui.scan.choosestore.StoreDetailsSheetFragment
import se.meldenia.scanandpay.ui.scan.choosestore.WelcomePopupDialogFragment
import se.meldenia.scanandpay.ui.scan.components.StoreClusterItem
import com.google.android.gms.maps.model.LatLng

/**
 * Test helper: the scanner screen reached as the program allows. The module's activity starts on
 * the first-run guide, the reviewer signs in on the review login screen (the stand-in sign-in's
 * reviewer), which opens the scanner; the store is picked on the map and started from its details
 * sheet, and the welcome popup is closed.
 */
class ScanScreen(val rig: AppRig) {
    private lateinit var controller: ActivityController<MainActivity>

    /** The activity; a new one once it is recreated. */
    val activity: MainActivity get() = controller.get()

    val nav get() = rig.nav(activity)

    val fragments: List<Fragment>
        get() = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.fragments

    private var lastScan: ScanFragment? = null

    /** The scanner fragment; kept while another screen stands over it. */
    val scan: ScanFragment get() = fragments.filterIsInstance<ScanFragment>().singleOrNull()?.also { lastScan = it } ?: lastScan!!

    inline fun <reified T : Fragment> shown(): T = until({ fragments.filterIsInstance<T>().lastOrNull() }) { it != null }!!

    /** Runs what the main looper holds now, at most [max] tasks (a screen may animate for ever). */
    fun step(max: Int = 1000) {
        val looper = shadowOf(Looper.getMainLooper())
        repeat(max) { if (looper.isIdle) return else looper.runOneTask() }
    }

    /** Runs the main looper one task at a time (a screen may animate for ever) until done. */
    fun <T> until(read: () -> T, done: (T) -> Boolean): T {
        val looper = shadowOf(Looper.getMainLooper())
        val end = System.currentTimeMillis() + 60_000
        var value = read()
        while (!done(value)) {
            check(System.currentTimeMillis() < end) { "timed out at $value" }
            if (looper.isIdle) Thread.sleep(10) else looper.runOneTask()
            value = read()
        }
        return value
    }

    /** With [qrLock] the store is picked with its QR door unlock instead of its start button. */
    fun open(storeDocumentId: String = SODERMALM, qrLock: Boolean = false, options: ModuleOptions = ModuleOptions()): ScanScreen {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.CAMERA)
        controller = rig.launch(options)
        nav.navigate(R.id.loginReviewFragment)
        rig.idle()
        activity.findViewById<EditText>(R.id.review_username_input).setText("reviewer@example.com")
        activity.findViewById<EditText>(R.id.review_password_input).setText("review-1234")
        activity.findViewById<android.view.View>(R.id.review_login_btn).performClick()
        until({ nav.currentDestination?.id }) { it == R.id.scanFragment }
        rig.idle()

        val chooser = until({ scan.childFragmentManager.findFragmentById(R.id.choose_store_bottom_sheet) }) { it != null }
        (chooser as ChooseStoreBottomSheetFragment).onChooseStoreClicked()
        val map = shown<MapBottomSheetDialogFragment>()
        map.onClusterItemClick(StoreClusterItem(storeDocumentId, LatLng(0.0, 0.0), storeDocumentId))
        rig.idle()
        val details = until({ map.childFragmentManager.findFragmentById(R.id.store_details_sheet) as? StoreDetailsSheetFragment }) { it != null }!!
        until({ details.viewModel.pendingStore.value }) { it != null }
        if (qrLock) details.openQrLock() else details.startScan()
        until({ scan.viewModel.store.value?.documentId }) { it == storeDocumentId }
        until({ nav.currentDestination?.id }) { it != R.id.mapBottomSheetDialogFragment }
        // A first visit greets with the welcome popup, closed here as the user closes it.
        if (!qrLock) {
            closeWelcomePopup()
            // The store change clears the local receipt before it binds the cart (see cartOf).
            until({ scan.viewModel.cart.isInitialized }) { it }
        }
        return this
    }

    fun closeWelcomePopup() {
        until({ nav.currentDestination?.id }) { it == R.id.welcomePopupDialogFragment }
        shown<WelcomePopupDialogFragment>().dismiss()
        until({ nav.currentDestination?.id }) { it == R.id.scanFragment }
    }

    /** Scans a barcode as the camera fragment hands it on, and waits until the cart holds it. */
    fun scanProduct(ean: String) {
        val before = scan.viewModel.cart.value?.rows?.firstOrNull { it.ean == ean }?.numberOfItems ?: 0
        scan.viewModel.onBarcodeScanned(ean)
        until({ scan.viewModel.cart.value?.rows?.firstOrNull { it.ean == ean }?.numberOfItems ?: 0 }) { it == before + 1 }
    }

    companion object {
        const val SODERMALM = "store-sodermalm"
        const val LINNE = "store-linne"
        const val MILK = "7310000001017"
        const val BREAD = "7310000001024"
        const val SODA = "7310000001031"
    }
}
