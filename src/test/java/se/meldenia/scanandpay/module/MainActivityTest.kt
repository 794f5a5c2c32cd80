/*
 * Runs the module's MainActivity under Robolectric through AppRig and checks three behaviours end
 * to end: the app-status alert on resume, the error report opened by an accelerometer shake, and
 * the relaunch after a refused token refresh. The status test swaps in its own Firebase data file
 * through a system property. The shake tests feed events to the shadow SensorManager through one
 * shared shake helper. The relaunch test restarts StandInServer on the same port to drop its
 * tokens.
 */
package se.meldenia.scanandpay.module

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.net.Uri
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.firebase.StandInData
import java.io.File
import java.net.URI
import java.util.concurrent.TimeUnit
import org.json.JSONArray
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import se.meldenia.scanandpay.AppRig
import se.meldenia.scanandpay.ui.scan.ScanScreenSteps
import se.meldenia.scanandpay.util.InactivityHandlerTest.Companion.settle
import se.meldenia.scanandpay.util.InactivityHandlerTest.Companion.until
import standin.server.StandInServer

/** The module activity's own jobs: the app-status check on resume, shake-to-report and the forced-logout relaunch. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Holds the edited data file written by the status test; JUnit deletes the folder after each
     * test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun defaultData() {
        // The status test points StandInData.PROPERTY at its own file, so it is cleared here to
        // keep that data out of later tests, whether or not the test passed.
        System.clearProperty(StandInData.PROPERTY)
    }

    /**
     * Launches with a status entry that answers with an alert that does not lock out, confirms it,
     * and then pauses and resumes at once to show no second alert follows.
     */
    @Test
    fun resumingAsksForTheAppStatusAndShowsItsAlertAtMostEveryTwoMinutes() = AppRig().use { rig ->
        val version = rig.context.packageManager.getPackageInfo(rig.context.packageName, 0).versionName
        // Starts from the default data file and only replaces functions.getApplicationStatus, so
        // every other function keeps its default answer.
        val data = JSONObject(File(StandInData.DEFAULT_PATH).readText())
        data.getJSONObject("functions").put(
            "getApplicationStatus", JSONArray().put(
                JSONObject().put("when", JSONObject().put("platform", "android").put("appVersion", version))
                    .put("result", JSONObject().put("type", "alert").put("lockedOut", false).put("alertBody", "Ny version"))
            )
        )
        // The property is read as a file path, so the edited JSON is written to a temporary file
        // first.
        System.setProperty(StandInData.PROPERTY, folder.newFile("firebase.json").apply { writeText(data.toString()) }.path)

        val controller = rig.launch()
        // The alert only appears once the status answer has arrived, so the test waits for a
        // showing AlertDialog instead of checking right after launch.
        until(rig) { (ShadowDialog.getLatestDialog() as? AlertDialog)?.isShowing == true }
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("Ny version", alert.findViewById<TextView>(android.R.id.message)!!.text.toString())
        // With lockedOut false, confirming the alert must leave the activity open, which the check
        // below shows.
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        rig.idle()
        assertFalse(controller.get().isFinishing)

        // A second resume straight after the first asks again, but the latest dialog is still the
        // same instance, so no new alert was built.
        controller.pause().resume()
        settle(rig)
        assertTrue(alert === ShadowDialog.getLatestDialog())
    }

    @Test
    fun aShakeOpensTheErrorReportWhoseSendButtonMailsTheLogs() = AppRig().use { rig ->
        val sensors = rig.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The accelerometer is registered before launch, so it is already there when the activity
        // asks the sensor manager for one.
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        val activity = rig.launch().get()

        shake(sensors, accelerometer, 0)
        rig.idle()
        assertEquals(R.id.sendErrorReportPopup, rig.nav(activity).currentDestination!!.id)
        val popup = ShadowDialog.getLatestDialog()
        popup.findViewById<android.view.View>(R.id.error_report_send)!!.performClick()
        rig.idle()

        // Robolectric does not start the activity; it records the intent, here a chooser wrapping
        // the email.
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val email = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND_MULTIPLE, email.action)
        val logs = email.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertTrue(logs.isNotEmpty())
        // Every attachment is a content Uri under packageName + ".provider", so the logs go out
        // through the app's provider and not as file paths.
        assertTrue(logs.all { it.authority == "${rig.context.packageName}.provider" })
    }

    // Turning the switch off and dismissing keeps shakes from opening the report, also after the
    // activity pauses and resumes.
    @Test
    fun aReportDismissedWithTheSwitchOffStaysClosedOnLaterShakes() = AppRig().use { rig ->
        val sensors = rig.context.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        val accelerometer = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER)
        shadowOf(sensors).addSensor(accelerometer)
        val controller = rig.launch()
        // The same controller is reused after the pause and resume, so one nav handle covers both
        // shakes.
        val nav = rig.nav(controller.get())

        shake(sensors, accelerometer, 0)
        rig.idle()
        assertEquals(R.id.sendErrorReportPopup, nav.currentDestination!!.id)
        val popup = ShadowDialog.getLatestDialog()
        // The switch is clicked before dismissing, so dismissing happens with the switch off.
        popup.findViewById<android.view.View>(R.id.error_report_switch)!!.performClick()
        popup.findViewById<android.view.View>(R.id.error_report_dismiss)!!.performClick()
        rig.idle()
        assertTrue(nav.currentDestination!!.id != R.id.sendErrorReportPopup)

        controller.pause().resume()
        // The second shake starts at 5,000 ms, so its timestamps (5,000 to 5,500 ms) follow on
        // from the first shake's 0 to 500 ms instead of repeating them.
        shake(sensors, accelerometer, 5_000)
        rig.idle()
        assertTrue(nav.currentDestination!!.id != R.id.sendErrorReportPopup)
    }

    /**
     * Sends six readings 100 ms apart, at fromMs, fromMs + 100, and so on up to fromMs + 500. Each
     * timestamp is converted to nanoseconds, the unit SensorEvent uses. Each reading is 40 on all
     * three axes, a magnitude of about 69.3 m/s², roughly seven times gravity.
     */
    private fun shake(sensors: SensorManager, accelerometer: Sensor, fromMs: Long) {
        for (i in 0..5) {
            shadowOf(sensors).sendSensorEventToListeners(
                SensorEvent(accelerometer, SensorManager.SENSOR_STATUS_ACCURACY_HIGH, TimeUnit.MILLISECONDS.toNanos(fromMs + i * 100L), floatArrayOf(40f, 40f, 40f))
            )
        }
    }

    /**
     * Signs in and opens the scan screen, then restarts the sign-in server so it forgets the
     * issued tokens. A second launch then has its refresh refused, finishes, and starts itself
     * again. The relaunched activity must keep the options, be logged out and open the guide with
     * a reason and a logout dialog.
     */
    @Test
    fun aRefusedRefreshLogsOutAndRelaunchesWithTheSameOptionsAndTheGuideShowsTheReason() = AppRig().use { rig ->
        val options = ModuleOptions(ModuleMode.Scanandpay, BuildFlavor.Production, ScannerImplementation.MLKit, "KEY")
        ScanScreenSteps.openScanScreen(rig, options = options)
        // The sign-in server restarts, forgetting its tokens, and the app starts again: its refresh is refused.
        val port = URI(rig.server.url()).port
        rig.server.stop()
        val restarted = StandInServer.start(port)
        // The restarted server is not the rig's, so this test stops it itself, even when an
        // assertion fails.
        try {
            val first = rig.launch(options).get()
            // The refused refresh makes the first activity finish, which is the signal that its
            // relaunch intent has been sent.
            ScanScreenSteps.await(first) { first.isFinishing }

            val relaunch = shadowOf(first).nextStartedActivity
            // The captured relaunch intent is started by hand, because Robolectric only records
            // it.
            val activity = Robolectric.buildActivity(MainActivity::class.java, relaunch).setup().get()
            rig.idle()
            // Equal options here show they travelled inside the relaunch intent.
            assertEquals(options, activity.moduleOptions)
            assertTrue(activity.authenticationHelper.isLoggedOut())
            assertEquals(android.view.View.VISIBLE, activity.findViewById<android.view.View>(R.id.login_btn).visibility)
            val nav = rig.nav(activity)
            assertEquals(R.id.guideFragment, nav.currentDestination!!.id)
            // The relaunch passes reason 1 to the guide, while the plain scan-to-guide action's
            // default is -1 (see NavGraphTest).
            assertEquals(1, nav.currentBackStackEntry!!.arguments!!.getInt("force_logout_reason"))
            val dialog = ShadowDialog.getLatestDialog() as android.app.AlertDialog
            assertEquals(
                activity.getString(R.string.snp_error_authentication_automatic_logout_title),
                shadowOf(dialog).title.toString()
            )
        } finally {
            restarted.stop()
        }
    }
}
