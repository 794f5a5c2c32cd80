package se.meldenia.scanandpay.ui.menu.contentlabels

import androidx.appcompat.widget.SwitchCompat
import android.graphics.Rect
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.inWindow
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.guide.screen

/**
 * The content-labels settings: a switch turned off is kept in the preferences and shows as off
 * the next time the screen opens.
 */
@RunWith(RobolectricTestRunner::class)
class ContentLabelsFragmentTest {

    private val rig = AppRig()

    @After
    fun tearDown() = rig.close()

    @Test
    fun aLabelTurnedOffStaysOffWhenTheScreenOpensAgain() {
        val activity = rig.launch().get()
        val nav = rig.nav(activity)
        nav.navigate(R.id.contentLabelsFragment)
        rig.idle()
        val screen = activity.screen() as ContentLabelsFragment
        fun toggle(item: Int) = screen.requireView().findViewById<View>(item).findViewById<SwitchCompat>(R.id.toggle)
        assertTrue(toggle(R.id.milk_item).isChecked)
        // The labels stand one under another, so more than the first shows in the window.
        assertTrue(toggle(R.id.egg_item).getGlobalVisibleRect(Rect()) && toggle(R.id.milk_item).getGlobalVisibleRect(Rect()))
        // A finger drawn up the list brings the last label's switch into the window.
        dragUp(screen.requireView().findViewById<View>(R.id.menu_options_first_container).parent as View)
        rig.idle()
        assertTrue(toggle(R.id.gluten_item).inWindow())

        toggle(R.id.milk_item).performClick()
        assertFalse(screen.preferenceUtil.showAllergenMilk())
        assertTrue(screen.preferenceUtil.showAllergenGluten())

        nav.popBackStack()
        nav.navigate(R.id.contentLabelsFragment)
        rig.idle()
        val again = activity.screen()
        assertEquals(R.id.contentLabelsFragment, nav.currentDestination!!.id)
        assertFalse(again.requireView().findViewById<View>(R.id.milk_item).findViewById<SwitchCompat>(R.id.toggle).isChecked)
        assertTrue(again.requireView().findViewById<View>(R.id.egg_item).findViewById<SwitchCompat>(R.id.toggle).isChecked)
    }

    /** A finger put low on [v] and drawn up across most of it, as touch events reach it. */
    private fun dragUp(v: View) {
        val start = SystemClock.uptimeMillis()
        fun touch(action: Int, step: Int) = MotionEvent.obtain(start, start + step * 20L, action, v.width / 2f, v.height * (0.9f - step * 0.08f), 0)
            .also { v.dispatchTouchEvent(it) }.recycle()
        touch(MotionEvent.ACTION_DOWN, 0)
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, step)
        touch(MotionEvent.ACTION_UP, 10)
    }
}
