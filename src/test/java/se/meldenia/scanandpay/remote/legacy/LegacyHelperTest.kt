package se.meldenia.scanandpay.remote.legacy

import android.content.Context
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.StandInData
import com.google.firebase.functions.ktx.functions
import com.google.firebase.ktx.Firebase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.remote.legacy.model.ApplicationStatus
import se.meldenia.scanandpay.remote.legacy.model.PromptType
import se.meldenia.scanandpay.util.AppVersionUtil
import se.meldenia.scanandpay.util.LanguageHelper
import se.meldenia.scanandpay.util.PreferenceUtil
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class LegacyHelperTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun defaultData() {
        System.clearProperty(StandInData.PROPERTY)
    }

    private fun status(name: String, platform: String): ApplicationStatus? {
        val file = folder.newFile("$name.json")
        file.writeText(
            """{"functions": {"getApplicationStatus": [
                {"when": {"platform": "$platform", "language": "sv"},
                 "result": {"type": "alert", "lockedOut": true, "alertBody": "Uppdatera appen", "actionName": "Uppdatera"}}]}}"""
        )
        System.setProperty(StandInData.PROPERTY, file.path)
        val context = ApplicationProvider.getApplicationContext<Context>()
        val app = FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:test:android:1").build(), name)
        val helper = LegacyHelper(
            Firebase.functions(app, "europe-west3"),
            LanguageHelper(),
            false,
            AppVersionUtil(context, PreferenceUtil(context.getSharedPreferences("legacy-test", Context.MODE_PRIVATE)))
        )
        assertTrue(helper.isEnabled())
        return helper.getApplicationStatus().timeout(5, TimeUnit.SECONDS).blockingGet()
    }

    @Test
    fun applicationStatusIsTheCallablesAnswerForThisAppAndEmptyWhenThereIsNone() {
        assertEquals(
            ApplicationStatus(PromptType.ALERT, "Uppdatera appen", "Uppdatera", null, true),
            status("legacy-android", "android")
        )
        assertNull(status("legacy-other", "ios"))
    }
}
