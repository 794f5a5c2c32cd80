/*
 * Exercises the first-run guide and the payment on-boarding dialog on a freshly launched app. The
 * first test checks that the indicator and the terms line fit in the window, drives the ViewPager
 * with three-event swipes on the guide image, and confirms that the terms link starts an
 * ACTION_VIEW intent for the configured EULA URL. The second test navigates to the dialog, finds
 * views by walking its view tree with first, follows the terms link the same way and closes the
 * dialog through its image button. appOpens is called before each click with the URL's scheme.
 */
package se.meldenia.scanandpay.ui.guide

import android.content.Intent
import android.net.Uri
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.inWindow
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.screenRect

/**
 * The first-run guide as the module's activity shows it: its pages follow a swipe on the
 * animation, the EULA link opens the terms in a browser, and the payment on-boarding dialog closes.
 */
@RunWith(RobolectricTestRunner::class)
class GuideFragmentTest {

    /**
     * JUnit creates a new test instance for each test method, so each test gets its own rig.
     */
    private val rig = AppRig()

    @After
    fun tearDown() = rig.close()

    @Test
    fun swipingTurnsThePagesAndTheEulaLinkOpensTheTerms() {
        val activity = rig.launch().get()
        val guide = activity.screen() as GuideFragment
        assertEquals(R.id.guideFragment, rig.nav(activity).currentDestination!!.id)
        // The page indicator and the terms line under it lie within the window.
        val window = activity.window.decorView.height
        // For each view, its top in window coordinates plus its height must not exceed the decor
        // view's height. For example, a view at y 1700 with height 80 fits an 1800 px window,
        // because 1780 ≤ 1800.
        for (view in listOf(guide.binding.indicator, guide.binding.eulaTitle)) {
            val at = IntArray(2).also { view.getLocationInWindow(it) }
            assertTrue("${at[1]} + ${view.height} in $window", view.isShown && view.height > 0 && at[1] + view.height <= window)
        }

        // Two right-to-left swipes bring the pager to page 2, and the reverse swipe brings it back
        // one page, to page 1.
        swipe(guide, fromX = 600f, toX = 100f)
        swipe(guide, fromX = 600f, toX = 100f)
        assertEquals(2, guide.binding.viewpager.currentItem)
        swipe(guide, fromX = 100f, toX = 600f)
        assertEquals(1, guide.binding.viewpager.currentItem)

        // The expected URI is built from the same remote config the fragment reads, so the test
        // does not depend on the configured URL's value.
        val eula = Uri.parse(guide.remoteConfigRepository.getEulaUrl())
        activity.appOpens(eula.scheme!!)
        guide.binding.eulaText.performClick()
        // nextStartedActivity returns the intent the click started, as Robolectric's shadow
        // recorded it, without launching anything.
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(eula, started.data)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun thePaymentOnBoardingDialogLinksToTheTermsAndCloses() {
        val activity = rig.launch().get()
        val nav = rig.nav(activity)
        nav.navigate(R.id.paymentOnBoardingDialogFragment)
        rig.idle()
        // getLatestDialog picks the dialog the navigation just showed; the rig.idle() before it
        // lets the navigation finish.
        val dialog = ShadowDialog.getLatestDialog()
        assertTrue(dialog.isShowing)
        val root = dialog.window!!.decorView
        assertEquals(
            activity.getString(R.string.snp_payment_on_boarding_popup_title),
            root.findViewById<TextView>(R.id.page_title).text.toString()
        )

        activity.appOpens("http")
        // The terms link is found by its text rather than by an id; the !! fails the test if no
        // view in the dialog is a TextView with that string.
        val terms = root.first { it is TextView && it.text == activity.getString(R.string.snp_scan_bottom_menu_terms_conditions) }!!
        assertTrue("${terms.screenRect()} in the window", terms.inWindow())
        terms.performClick()
        val started = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, started.action)
        assertEquals(Uri.parse((activity.screen() as GuideFragment).remoteConfigRepository.getEulaUrl()), started.data)

        // The close control is the first ImageButton in a depth-first walk of the dialog's tree.
        root.first { it is ImageButton }!!.performClick()
        rig.idle()
        assertFalse(dialog.isShowing)
        // Closing the dialog returns the navigation to the guide beneath it.
        assertEquals(R.id.guideFragment, nav.currentDestination!!.id)
    }

    /**
     * Pre-order, depth-first search: the view itself is tested first, then each child's subtree in
     * order. The first match is returned, or null if there is none.
     */
    private fun View.first(match: (View) -> Boolean): View? {
        if (match(this)) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).first(match)?.let { return it }
        return null
    }

    private fun swipe(guide: GuideFragment, fromX: Float, toX: Float) {
        val view = guide.binding.guideImageView
        // The three events share down time 0 and are 20 ms apart in event time, at a fixed y of
        // 100. The move lies halfway between, 350 for a swipe from 600 to 100, so the pager sees a
        // drag before the up.
        val down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, fromX, 100f, 0)
        val move = MotionEvent.obtain(0, 20, MotionEvent.ACTION_MOVE, (fromX + toX) / 2, 100f, 0)
        val up = MotionEvent.obtain(0, 40, MotionEvent.ACTION_UP, toX, 100f, 0)
        listOf(down, move, up).forEach { view.dispatchTouchEvent(it) }
        // Idling after the events lets the page change settle before the caller reads currentItem.
        rig.idle()
    }
}
