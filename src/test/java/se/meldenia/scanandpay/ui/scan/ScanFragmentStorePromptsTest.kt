package se.meldenia.scanandpay.ui.scan

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.view.View
import android.widget.PopupWindow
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

    @Test
    fun theStoreWifiPromptConnectsToTheStoreNetworkOnce() {
        val screen = ScanScreen(rig).open(VASASTAN)
        val popup = screen.popup(R.id.connect_button)
        val shown = ScanScreenSteps.texts(popup.contentView)
        assertTrue(shown.toString(), shown.any { "butikens nätverk" in it })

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

        popup.contentView.findViewById<View>(R.id.battery_warning_close_button).performClick()
        assertTrue(!popup.isShowing)
    }

    companion object {
        const val VASASTAN = "store-vasastan"
    }
}
