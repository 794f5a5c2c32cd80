package se.meldenia.scanandpay.ui.menu.contentlabels

import androidx.appcompat.widget.SwitchCompat
import android.graphics.Rect
import android.view.View
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.AppRig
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
}
