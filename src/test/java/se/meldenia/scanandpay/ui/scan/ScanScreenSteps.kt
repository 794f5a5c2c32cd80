package se.meldenia.scanandpay.ui.scan

import android.Manifest
import android.app.Application
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.common.BitMatrix
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import com.google.android.material.bottomsheet.BottomSheetBehavior
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import se.meldenia.scanandpay.remote.awaitOnMain
import java.util.concurrent.TimeUnit
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.ModuleOptions
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.guide.GuideFragment
import se.meldenia.scanandpay.ui.scan.choosestore.ChooseStoreBottomSheetFragment
import se.meldenia.scanandpay.ui.scan.choosestore.MapBottomSheetDialogFragment
import se.meldenia.scanandpay.ui.scan.choosestore.StoreDetailsSheetFragment
import se.meldenia.scanandpay.ui.scan.choosestore.WelcomePopupDialogFragment

/**
 * Steps shared by the scan screen's tests: the module's activity as the launcher starts it, past
 * the first-run guide the way a user gets past it, and the store chosen by location.
 */
object ScanScreenSteps {

    /** Götgatan, a few metres from the stand-in store "Scan & Pay Södermalm" (firebase.json). */
    val NEAR_SODERMALM = location(59.3149, 18.0725)

    fun location(latitude: Double, longitude: Double) = Location(LocationManager.GPS_PROVIDER).apply {
        this.latitude = latitude
        this.longitude = longitude
        time = System.currentTimeMillis()
        elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
        accuracy = 5f
    }

    /**
     * Camera (with [camera]) and location granted, the device at [at] (none: no fix), then the
     * launch: the guide shows, the user signs in with BankID (as LoginFragment runs it) and goes
     * back from the guide, which leads a signed-in user to the scan screen.
     */
    fun openScanScreen(rig: AppRig, at: Location? = NEAR_SODERMALM, options: ModuleOptions = ModuleOptions(), camera: Boolean = true): MainActivity {
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        if (camera) shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        at?.let { shadowOf(app.getSystemService(Context.LOCATION_SERVICE) as LocationManager).simulateLocation(it) }
        val activity = rig.launch(options).get()
        val guide = current(activity) as GuideFragment
        guide.authenticationHelper.run {
            orderBankIdLogin().awaitOnMain().assertComplete()
            startAuthentication().awaitOnMain().assertComplete()
            federateCoopSignInToGoogle().awaitOnMain().assertComplete()
        }
        activity.onBackPressedDispatcher.onBackPressed()
        rig.idle()
        assertEquals(R.id.scanFragment, rig.nav(activity).currentDestination?.id)
        return activity
    }

    /**
     * Runs the main looper until the condition holds (as awaitOnMain, with time for a loaded
     * machine); on a timeout it names the screen it stood on.
     */
    fun await(activity: MainActivity? = null, condition: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 180_000
        while (!condition()) {
            ShadowLooper.idleMainLooper(10, TimeUnit.MILLISECONDS)
            check(System.currentTimeMillis() < deadline) {
                "Timed out on " + activity?.let { a ->
                    (a.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
                        .childFragmentManager.fragments.map { it.javaClass.simpleName }
                }
            }
            Thread.sleep(10)
        }
    }

    /** The fragment of the nav host's current destination. */
    fun current(activity: MainActivity): Fragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.last()

    fun scanFragment(activity: MainActivity): ScanFragment =
        (activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment)
            .childFragmentManager.fragments.first { it is ScanFragment } as ScanFragment

    fun expanded(sheet: View) = BottomSheetBehavior.from(sheet).state == BottomSheetBehavior.STATE_EXPANDED

    /** The choose-store sheet's button opens the map, which finds the one store in range and shows its details. */
    fun openNearestStoreDetails(activity: MainActivity): MapBottomSheetDialogFragment {
        val scan = scanFragment(activity)
        await(activity) { expanded(scan.binding.chooseStoreBottomSheet) }
        (scan.childFragmentManager.findFragmentById(R.id.choose_store_bottom_sheet) as ChooseStoreBottomSheetFragment)
            .onChooseStoreClicked()
        await(activity) { current(activity) is MapBottomSheetDialogFragment }
        val map = current(activity) as MapBottomSheetDialogFragment
        await(activity) { map.view?.findViewById<View>(R.id.store_details_sheet)?.let(::expanded) == true }
        return map
    }

    /** Start scanning in the shown store: a receipt is made at the stand-in server, the map closes and the scan screen has the store. */
    fun startScanInShownStore(activity: MainActivity, map: MapBottomSheetDialogFragment) {
        (map.childFragmentManager.findFragmentById(R.id.store_details_sheet) as StoreDetailsSheetFragment).startScan()
        await(activity) { current(activity) !is MapBottomSheetDialogFragment && scanFragment(activity).viewModel.store.value != null }
    }

    /** Signed in, in the store near the device, its first welcome popup closed. */
    fun inStore(rig: AppRig, options: ModuleOptions = ModuleOptions()): MainActivity {
        val activity = openScanScreen(rig, options = options)
        startScanInShownStore(activity, openNearestStoreDetails(activity))
        await(activity) { current(activity) is WelcomePopupDialogFragment }
        (current(activity) as WelcomePopupDialogFragment).dismiss()
        await(activity) { current(activity) is ScanFragment }
        // The selection drops a receipt of another store before it binds the cart; a product read
        // before that would be dropped with it.
        await(activity) { (current(activity) as ScanFragment).viewModel.cart.isInitialized }
        return activity
    }

    /** An EAN-13 picture as a camera would see it held up: black bars on white, in a PNG file. */
    fun ean13Picture(ean: String): File = picture(EAN13Writer().encode(ean, BarcodeFormat.EAN_13, 300, 120))

    /** A QR code of [text] as a camera would see it held up, in a PNG file. */
    fun qrPicture(text: String): File = picture(QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 200, 200))

    /** The code black on white in the middle of a 480 x 640 picture. */
    private fun picture(code: BitMatrix): File {
        val picture = BufferedImage(480, 640, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until 480) for (y in 0 until 640) picture.setRGB(x, y, 0xffffff)
        for (x in 0 until code.width) for (y in 0 until code.height) {
            if (code.get(x, y)) picture.setRGB((480 - code.width) / 2 + x, (640 - code.height) / 2 + y, 0)
        }
        return File.createTempFile("code", ".png").also { it.deleteOnExit(); ImageIO.write(picture, "png", it) }
    }

    fun texts(view: View): List<String> {
        val found = mutableListOf<String>()
        fun walk(v: View) {
            if (v.visibility != View.VISIBLE) return
            if (v is TextView && v.text.isNotBlank()) found += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) walk(v.getChildAt(i))
        }
        walk(view)
        return found
    }
}
