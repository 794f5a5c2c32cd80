/*
 * Checks the door-lock screen when a signed-in user leaves a store. The test grants the Bluetooth
 * permissions, turns the shadow adapter off and signs in through the authentication helper's three
 * calls in order. It then opens the screen with its arguments and presses the button that asks to
 * turn Bluetooth on. Last, it turns the adapter on, hands back RESULT_OK, and waits for the lock
 * error dialog while the screen stays put.
 */
package se.meldenia.scanandpay.ui.menu.store.lock

import android.Manifest
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.os.bundleOf
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.remote.awaitOnMain
import se.meldenia.scanandpay.ui.guide.screen
import se.meldenia.scanandpay.ui.guide.awaitScreen

/**
 * The door-lock screen for a signed-in user leaving a store: with Bluetooth off it asks to turn
 * it on; once it is on, the key comes from the lock service and, with no lock in range, the
 * screen shows its error with a retry.
 */
@RunWith(RobolectricTestRunner::class)
class DoorLockFragmentTest {

    private val rig = AppRig()

    @After
    fun tearDown() = rig.close()

    @Test
    fun withBluetoothOffItAsksToTurnItOnAndWithNoLockInRangeItShowsTheError() {
        val controller = rig.launch()
        val activity = controller.get()
        // Scan and connect are runtime permissions on newer Android; granting them leaves the
        // adapter's enabled flag as the one Bluetooth condition the test changes.
        shadowOf(activity.application).grantPermissions(Manifest.permission.BLUETOOTH_SCAN, Manifest.permission.BLUETOOTH_CONNECT)
        val bluetooth = shadowOf(BluetoothAdapter.getDefaultAdapter())
        bluetooth.setEnabled(false)
        // Each sign-in step is awaited and must complete before the next starts: order, then
        // authentication, then federation.
        with(activity.authenticationHelper) {
            orderBankIdLogin().awaitOnMain().assertComplete()
            startAuthentication().awaitOnMain().assertComplete()
            federateCoopSignInToGoogle().awaitOnMain().assertComplete()
        }

        val nav = rig.nav(activity)
        // isEntering false selects the leaving direction; the Store needs only these fields here.
        nav.navigate(R.id.doorLockFragment, bundleOf("isEntering" to false, "selectedStore" to Store(documentId = "store-lock", id = "1001", name = "Lås")))
        val screen = activity.awaitScreen<DoorLockFragment>().requireView()
        assertTrue(screen.findViewById<View>(R.id.no_bluetooth_layout).isShown)

        screen.findViewById<View>(R.id.no_bluetooth_button).performClick()
        // The no-Bluetooth button starts an activity for result, and the shadow records it so its
        // intent can be checked and answered.
        val request = shadowOf(activity).nextStartedActivityForResult
        assertEquals(BluetoothAdapter.ACTION_REQUEST_ENABLE, request.intent.action)

        // The adapter is turned on before the result is delivered, so the screen sees Bluetooth on
        // when it handles RESULT_OK.
        bluetooth.setEnabled(true)
        shadowOf(activity).receiveResult(request.intent, Activity.RESULT_OK, Intent())
        awaitOnMain { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val error = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(
            activity.getString(R.string.snp_communicate_lock_error_dialog_message),
            error.findViewById<TextView>(android.R.id.message)!!.text.toString()
        )
        // The error is shown over the door-lock screen without navigating away.
        assertEquals(R.id.doorLockFragment, nav.currentDestination!!.id)
    }
}
