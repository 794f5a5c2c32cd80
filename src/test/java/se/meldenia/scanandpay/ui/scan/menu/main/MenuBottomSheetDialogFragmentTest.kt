/*
 * Drives the scanner's menu sheet through a rigged app and checks where each item leads: screens
 * in the nav graph, a FAQ web view, browser and mail intents, the licences activity, logout and
 * the close button. Each item navigates away, so tests pop back to scanFragment and reopen the
 * menu before every click. Waiting is done by polling with until, and step advances pending work
 * after a click.
 */
package se.meldenia.scanandpay.ui.scan.menu.main

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.view.View
import android.webkit.WebView
import androidx.fragment.app.DialogFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.scan.ScanFragment
import se.meldenia.scanandpay.ui.scan.ScanScreen
import se.meldenia.scanandpay.ui.scan.ScanScreen.Companion.MILK

/**
 * The scanner's menu (toolbar menu button): the FAQ in a web view, previous purchases and the
 * guide as screens; the terms, personal data and gift card links open in the browser, feedback in
 * a mail app, the licences in their activity; logging out clears the sign-in and the local cart;
 * the toolbar's close ends the module.
 */
@RunWith(RobolectricTestRunner::class)
class MenuBottomSheetDialogFragmentTest {
    private val rig = AppRig()

    @After
    fun tearDown() = rig.close()

    private fun ScanScreen.menu(): MenuBottomSheetDialogFragment {
        // The menu button lives in the scan fragment's view, so the scanner destination, the
        // fragment and its view must all be ready first.
        until({ nav.currentDestination?.id == R.id.scanFragment && fragments.any { it is ScanFragment } && scan.view != null }) { it }
        scan.requireView().findViewById<View>(R.id.menu_icon_button).performClick()
        // The shown dialog's type is inferred from the return type, here the menu sheet.
        return shown()
    }

    private fun ScanScreen.click(item: Int) {
        menu().requireView().findViewById<View>(item).performClick()
        step()
    }

    @Test
    fun menuItemsOpenTheFaqPurchasesAndGuide() {
        val screen = ScanScreen(rig).open()
        val config = screen.scan.remoteConfigRepository

        screen.click(R.id.menu_faq)
        assertEquals(R.id.faqWebViewFragment, screen.nav.currentDestination!!.id)
        val web = screen.fragments.filterIsInstance<FaqWebViewFragment>().single().requireView() as WebView
        assertEquals(config.getFaqUrl(), shadowOf(web).lastLoadedUrl)

        for ((item, destination) in listOf(R.id.history_item to R.id.purchasesFragment, R.id.menu_guide_item to R.id.guideFragment)) {
            // Returns to the scanner, keeping it on the stack, so the next click opens a fresh
            // menu.
            screen.nav.popBackStack(R.id.scanFragment, false)
            screen.click(item)
            assertEquals(destination, screen.nav.currentDestination!!.id)
        }

        // The sustainability and content-label guides open at the screen's width.
        screen.nav.popBackStack(R.id.scanFragment, false)
        val menu = screen.menu()
        for (item in listOf(R.id.menu_options_sustainability_guide, R.id.menu_options_content_labels_guide)) {
            val view = menu.requireView().findViewById<View>(item)
            // Waits for layout so the item has a real height and the click lands on a visible
            // view.
            screen.until({ view.height }) { it > 0 }
            assertTrue(view.isShown)
            view.performClick()
            // The guide is a dialog in the menu's child fragment manager; its window's decor view
            // gets a width only once laid out.
            val guide = screen.until({ (menu.childFragmentManager.fragments.singleOrNull() as? DialogFragment)?.dialog?.window?.decorView }) { (it?.width ?: 0) > 0 }!!
            // For example, with a 1080-pixel-wide screen the guide must be at least 810 pixels
            // wide.
            assertTrue("${guide.width}", guide.width >= screen.activity.window.decorView.width * 3 / 4)
            (menu.childFragmentManager.fragments.single() as DialogFragment).dismiss()
            // The next guide is opened only after this one has fully left the child fragment
            // manager.
            screen.until({ menu.childFragmentManager.fragments }) { it.isEmpty() }
        }
    }

    @Test
    fun linkItemsOpenTheTermsPersonalDataGiftCardFeedbackMailAndLicences() {
        val screen = ScanScreen(rig).open()
        val config = screen.scan.remoteConfigRepository
        // A browser and a mail app on the device, so the links resolve.
        val pm = shadowOf(screen.activity.packageManager)
        // Without activities matching these filters, the implicit view and sendto intents would
        // not resolve.
        for ((name, filter) in listOf(
            "Browser" to IntentFilter(Intent.ACTION_VIEW).apply { addDataScheme("http"); addDataScheme("https") },
            "Mail" to IntentFilter(Intent.ACTION_SENDTO).apply { addDataScheme("mailto") },
        )) {
            val app = ComponentName("app.$name", "app.$name.Main")
            pm.addActivityIfNotPresent(app)
            // Implicit intents started with startActivity resolve only to activities declaring
            // CATEGORY_DEFAULT.
            pm.addIntentFilterForActivity(app, filter.apply { addCategory(Intent.CATEGORY_DEFAULT) })
        }
        val app = shadowOf(screen.activity)
        // The permission requests made on the way to the scanner.
        while (app.nextStartedActivity != null) Unit
        val links = listOf(
            R.id.menu_terms_of_use_item to config.getEulaUrl(),
            R.id.menu_personal_data_handling_item to "https://www.retailer.example/Globala-sidor/Om-webbplatsen/personuppgifter/",
            R.id.menu_gift_card_item to config.getCreateDigitalGiftCardUrl(),
        )
        for ((item, url) in links) {
            screen.nav.popBackStack(R.id.scanFragment, false)
            screen.click(item)
            val started = app.nextStartedActivity
            assertEquals(Intent.ACTION_VIEW, started.action)
            assertEquals(url, started.dataString)
        }

        screen.nav.popBackStack(R.id.scanFragment, false)
        screen.click(R.id.feedback_item)
        val mail = app.nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        // The mail intent carries a bare mailto: scheme; the address and subject travel as extras.
        assertEquals("mailto:", mail.dataString)
        assertEquals(listOf(MenuBottomSheetDialogFragment.FEEDBACK_EMAIL), mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!!.toList())
        assertEquals(MenuBottomSheetDialogFragment.FEEDBACK_EMAIL_SUBJECT, mail.getStringExtra(Intent.EXTRA_SUBJECT))

        screen.nav.popBackStack(R.id.scanFragment, false)
        screen.click(R.id.menu_licenses_item)
        assertEquals(OssLicensesMenuActivity::class.java.name, app.nextStartedActivity.component!!.className)
    }

    @Test
    fun loggingOutClearsTheSignInAndTheLocalCart() {
        val screen = ScanScreen(rig).open()
        // Scanning puts a row in the cart, so the later empty-receipt check shows logout removed
        // it.
        screen.scanProduct(MILK)
        val auth = screen.scan.authenticationHelper

        screen.click(R.id.menu_logout_item)

        // After logout the app lands on the guide screen.
        assertEquals(R.id.guideFragment, screen.nav.currentDestination!!.id)
        assertTrue(auth.isLoggedOut())
        // The receipt is read on the IO dispatcher and polled until it has no rows; a missing
        // receipt counts as empty.
        screen.until({ runBlocking(Dispatchers.IO) { screen.scan.communicationHandler.synGetReceipt() }?.rows.orEmpty() }) { it.isEmpty() }
    }

    @Test
    fun theToolbarCloseEndsTheModule() {
        val screen = ScanScreen(rig).open()
        screen.scan.requireView().findViewById<View>(R.id.close_button).performClick()
        assertTrue(screen.activity.isFinishing)
    }
}
