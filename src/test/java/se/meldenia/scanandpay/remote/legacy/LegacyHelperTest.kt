/*
 * Checks the legacy status flow from a JSON answer to a shown dialog. The test writes the answer
 * that `getApplicationStatus` gives for this platform and version to a temporary file. It names
 * that file in `StandInData.PROPERTY` before it creates the `FirebaseApp` and the helper. It then
 * checks the `ApplicationStatus` that `LegacyHelper` returns and passes that value to
 * `handleApplicationStatus` on a fresh activity. Clicking the dialog's negative button must leave
 * the activity finishing.
 */
package se.meldenia.scanandpay.remote.legacy

import android.content.Context
import android.content.DialogInterface
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.StandInData
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import java.util.concurrent.TimeUnit
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import se.meldenia.scanandpay.remote.legacy.model.ApplicationStatus
import se.meldenia.scanandpay.remote.legacy.model.PromptType
import se.meldenia.scanandpay.util.AppVersionUtil
import se.meldenia.scanandpay.util.LanguageHelper
import se.meldenia.scanandpay.util.PreferenceUtil

/**
 * The legacy app-status prompt: LegacyHelper asks the callable function (the Firebase stand-in,
 * answering from a data file) about this app version and shows its alert on an activity.
 */
@RunWith(RobolectricTestRunner::class)
class LegacyHelperTest {
    /**
     * `TemporaryFolder` deletes the data file after each test, so nothing written here outlives
     * the test.
     */
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun defaultData() {
        // Clearing the property after each test keeps later tests from reading this test's data
        // file.
        System.clearProperty(StandInData.PROPERTY)
    }

    @Test
    fun aLockedOutVersionGetsAnAlertWhoseIgnoreButtonLeavesTheActivity() {
        val context = ApplicationProvider.getApplicationContext<Context>()
        // The data's `appVersion` condition is built from this same `AppVersionUtil` instance, so
        // it names exactly the version this helper is given.
        val appVersionUtil = AppVersionUtil(context, PreferenceUtil(context.getSharedPreferences("snp_test", Context.MODE_PRIVATE)))
        folder.newFile("firebase.json").also {
            it.writeText(
                """{"functions": {"getApplicationStatus": [{"when": {"platform": "android", "appVersion": "${appVersionUtil.versionName}"},
                   "result": {"type": "alert", "lockedOut": true, "alertBody": "Update", "actionName": "Update", "actionLink": "market://details"}}]}}"""
            )
            System.setProperty(StandInData.PROPERTY, it.path)
        }
        // A named app keeps this instance apart from the default `FirebaseApp`; `initializeApp`
        // refuses a second app under a name already in use.
        val app = FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:test:android:1").build(), "legacy")
        val legacyHelper = LegacyHelper(Firebase.functions(app, "europe-west3"), LanguageHelper(), false, appVersionUtil)

        // `await` blocks for up to ten seconds for the single emitted status, so the assertion
        // below never runs before the call has answered.
        val status = legacyHelper.getApplicationStatus().test().apply { await(10, TimeUnit.SECONDS) }
        // The expected value mirrors the data: type "alert" becomes `PromptType.ALERT`, followed
        // by `alertBody`, `actionName`, `actionLink` and `lockedOut = true`.
        status.assertValue(ApplicationStatus(PromptType.ALERT, "Update", "Update", "market://details", lockedOut = true))

        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).create().get()
        // appcompat's `AlertDialog` needs an AppCompat-derived theme on its activity, so the
        // Material theme is set before the dialog is built.
        activity.setTheme(com.google.android.material.R.style.Theme_MaterialComponents_Light)
        // The helper is handed the status read back above, not a newly built one, so the two
        // halves of the test check the same object.
        legacyHelper.handleApplicationStatus(activity, status.values()[0]).test().assertComplete()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Idling the main looper runs any work the click posted before `isFinishing` is read.
        ShadowLooper.idleMainLooper()
        assertTrue(activity.isFinishing)
    }
}
