package se.meldenia.scanandpay.ui.scan

import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.net.ConnectivityManager
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.PopupWindow
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.ui.scan.ScanScreen.Companion.LINNE

/**
 * What the scanner asks of the user in a store: the store's Wi-Fi (connecting requests the
 * store's network, and the prompt is not shown again), and the warning when the battery runs low
 * in a store that needs a check-in.
 */
@RunWith(RobolectricTestRunner::class)
class ScanFragmentStorePromptsTest {
    private val rig = AppRig()

    @After
    fun tearDown() = rig.close()

    private fun ScanScreen.popup(id: Int): PopupWindow =
        until({
            shadowOf(rig.context as Application).latestPopupWindow?.takeIf { it.isShowing && it.contentView.findViewById<View>(id) != null }
        }) { it != null }!!

    /** The popup's own light background keeps its texts readable over the black camera preview. */
    private fun assertReadable(popup: PopupWindow) {
        val background = (popup.contentView.background as GradientDrawable).color!!.defaultColor
        fun texts(v: View): List<TextView> = if (v is ViewGroup) (0 until v.childCount).flatMap { texts(v.getChildAt(it)) } else listOfNotNull(v as? TextView)
        for (text in texts(popup.contentView).filter { it !is Button }) {
            assertTrue("${text.text}", ColorUtils.calculateContrast(text.currentTextColor, background) >= 4.5)
        }
    }

    @Test
    fun theStoreWifiPromptConnectsToTheStoreNetworkOnce() {
        val screen = ScanScreen(rig).open(VASASTAN)
        val popup = screen.popup(R.id.connect_button)
        val shown = ScanScreenSteps.texts(popup.contentView)
        assertTrue(shown.toString(), shown.any { "butikens nätverk" in it })
        assertReadable(popup)

        popup.contentView.findViewById<View>(R.id.connect_button).performClick()
        screen.step()
        val connectivity = rig.context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        assertEquals(1, shadowOf(connectivity).networkCallbacks.size)
        assertTrue(!popup.isShowing)
        screen.until({ screen.scan.viewModel.store.value?.wifiDialogShown }) { it == true }
    }

    @Test
    fun aLowBatteryInACheckInStoreShowsTheWarning() {
        val screen = ScanScreen(rig).open(LINNE)
        // The system hands the broadcast to the receiver with the context that registered it.
        shadowOf(rig.context as Application).registeredReceivers
            .filter { it.intentFilter.hasAction(Intent.ACTION_BATTERY_LOW) }
            .forEach { it.broadcastReceiver.onReceive(screen.activity, Intent(Intent.ACTION_BATTERY_LOW)) }
        val popup = screen.popup(R.id.battery_warning_close_button)
        val shown = ScanScreenSteps.texts(popup.contentView)
        assertTrue(shown.toString(), "Låg batterinivå" in shown && shown.any { it.startsWith("Ladda telefonen") })
        assertReadable(popup)

        popup.contentView.findViewById<View>(R.id.battery_warning_close_button).performClick()
        assertTrue(!popup.isShowing)
    }

    companion object {
        const val VASASTAN = "store-vasastan"
    }
}
