package se.meldenia.scanandpay.ui.scan

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.view.View
import android.webkit.WebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.screenRect
import se.meldenia.scanandpay.module.ModuleOptions
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.ScannerImplementation
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.await
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.ean13Picture
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.scanFragment
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps.texts
import se.meldenia.scanandpay.ui.scan.components.SustainabilityBottomSheetDialog
import se.meldenia.scanandpay.ui.scan.contentlabels.ContentLabelsBottomSheetFragment
import se.meldenia.scanandpay.ui.scan.scanning.MLKitScanFragment

/** Scanning on the ML Kit path: the camera's frame to the product popup, the cart footer and the product's sheets. */
@RunWith(RobolectricTestRunner::class)
class ScanFragmentTest {
    private val rig = AppRig()

    @After
    fun close() {
        System.clearProperty(CAMERA_IMAGE)
        rig.close()
    }

    private fun scanMilk(): ScanFragment {
        val activity = ScanScreenSteps.inStore(rig, ModuleOptions(scannerImplementation = ScannerImplementation.MLKit))
        val scan = scanFragment(activity)
        assertTrue(scan.childFragmentManager.findFragmentById(R.id.capture_frame) is MLKitScanFragment)
        // The milk is taken away once the app has read it: the frame is held 3.65 s, and a frame
        // after that would count it again.
        System.setProperty(CAMERA_IMAGE, ean13Picture(MILK).path)
        await(activity) { scan.viewModel.latestScannedBarCode == MILK }
        System.clearProperty(CAMERA_IMAGE)
        await(activity) { scan.binding.productModal.visibility == View.VISIBLE }
        return scan
    }

    @Test
    fun anEan13HeldUpToTheCameraShowsTheProductWithItsPriceAndCountsInTheCartFooter() {
        val scan = scanMilk()

        assertEquals(MILK, scan.viewModel.latestScannedBarCode)
        // With the camera permission granted, "Öppna inställningar" is not shown over the toolbar.
        assertTrue(!scan.binding.noCameraPermissionButton.isShown)
        // A skin's top picture lies below the toolbar, so it leaves the menu button free.
        assertTrue(top(scan.binding.scannerTopImage) >= bottom(scan.binding.toolbar.menuButton))
        val popup = texts(scan.binding.productModal)
        assertTrue(popup.toString(), popup.contains("Mellanmjölk 1,5 % 1 L") && popup.any { it.startsWith("14,90") })
        val footer = scan.requireView().findViewById<View>(R.id.cartFooterFragmentContainer)
        await { texts(footer).contains("1") }
        // The popup lies across the screen above the cart footer: its name has a width within the
        // window's (it may already be sliding out on a slow machine, so its height is not read).
        val name = scan.binding.productModal.findViewById<View>(R.id.name).screenRect()
        assertTrue(name.toString(), name.width() > 0 && name.left >= 0 && name.right <= 360)

        // The label line is each product's own, also after a product without article data.
        assertTrue(texts(scan.binding.productModal).contains("Mjölk"))
        hold(scan, ScanScreen.SODA)
        for ((ean, label) in listOf(MILK to "Mjölk", ScanScreen.BREAD to "Gluten")) {
            val line = texts(hold(scan, ean))
            assertTrue(line.toString(), line.contains(label) && !line.contains(scan.getString(R.string.snp_content_labels_error)))
        }
    }

    @Test
    fun withoutTheCameraPermissionOpenSettingsStandsInTheScannerBelowTheToolbar() {
        val activity = ScanScreenSteps.openScanScreen(rig, camera = false)
        // The user answers the system's camera question with "Don't allow".
        val request = shadowOf(activity).lastRequestedPermission
        assertTrue(request.requestedPermissions.contains(Manifest.permission.CAMERA))
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PackageManager.PERMISSION_DENIED))
        val scan = scanFragment(activity)
        val settings = scan.binding.noCameraPermissionButton
        await(activity) { settings.isShown && settings.height > 0 }
        assertTrue(top(settings) >= bottom(scan.binding.toolbar.root))
        assertTrue(bottom(settings) <= bottom(scan.binding.mainContainer))
    }

    private fun top(view: View) = IntArray(2).also { view.getLocationInWindow(it) }[1]
    private fun bottom(view: View) = top(view) + view.height

    /** Holds the product's code up to the camera until the cart counts one more of it; the product popup then. */
    private fun hold(scan: ScanFragment, ean: String): View {
        fun count() = scan.viewModel.cart.value?.rows?.firstOrNull { it.ean == ean }?.numberOfItems ?: 0
        val before = count()
        System.setProperty(CAMERA_IMAGE, ean13Picture(ean).path)
        await { scan.viewModel.latestScannedBarCode == ean }
        System.clearProperty(CAMERA_IMAGE)
        await { count() == before + 1 }
        return scan.binding.productModal
    }

    @Test
    fun theScannedProductsContentLabelsAndSustainabilitySheetsShowTheArticleServicesData() {
        val scan = scanMilk()
        await { scan.viewModel.fetchingSustainabilityDeclaration.value == false }

        scan.binding.productModal.contentLabelClicked()
        val labels = ContentLabelsBottomSheetFragment.latestInstance!!
        val labelTexts = texts(labels.requireView())
        assertTrue(labelTexts.toString(), labelTexts.contains("Mellanmjölk 1,5 % 1 L") && labelTexts.contains("Gårdsmejeriet") && labelTexts.contains("Mjölk"))
        assertEquals(View.GONE, labels.requireView().findViewById<View>(R.id.chip_gluten).visibility)
        // The close button lies above the product's name, not over it.
        val (close, name) = listOf(R.id.bottom_sheet_content_labels_close, R.id.bottom_sheet_content_labels_product).map {
            val view = labels.requireView().findViewById<View>(it)
            await { view.height > 0 }
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            assertTrue(view.isShown)
            Rect(at[0], at[1], at[0] + view.width, at[1] + view.height)
        }
        assertTrue("$close $name", !Rect.intersects(close, name))
        labels.dismiss()
        rig.idle()

        val available = scan.getString(R.string.snp_sustainability_available_subtitle)
        assertTrue(texts(scan.binding.sustainabilityModal).contains(available))
        scan.binding.sustainabilityModal.findViewById<View>(R.id.card_view).performClick()
        rig.idle()
        val sheet = SustainabilityBottomSheetDialog.latestInstance!!
        val url = shadowOf(sheet.requireView().findViewById<WebView>(R.id.web_view)).lastLoadedUrl
        assertTrue(url, url.contains("barcode=$MILK") && url.contains("product_manufacturer=Gårdsmejeriet"))
    }

    companion object {
        const val CAMERA_IMAGE = "scanandpay.camera.image"
        const val MILK = "7310000001017"
    }
}
