/*
 * Covers the launcher's analytics consent. On a first start it shows a dialog and starts nothing.
 * Rejecting turns off Analytics, Crashlytics and Performance collection, then starts the module's
 * activity with production options. A second start reuses the stored choice and shows no new
 * dialog.
 */
package se.meldenia.scanandpay

import android.content.DialogInterface
import android.os.Looper
import androidx.appcompat.app.AlertDialog
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import se.meldenia.scanandpay.module.BuildFlavor
import se.meldenia.scanandpay.module.ModuleOptions

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    /** Rejecting waits for the choice, turns collection off, then starts the module; the stored choice launches at once. */
    @Test
    fun rejectedConsentTurnsCollectionOffAndIsRememberedOnTheNextStart() {
        // All three are turned on first, so the assertions below show that rejecting turned them
        // off.
        FirebaseAnalytics.getInstance().setAnalyticsCollectionEnabled(true)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        FirebasePerformance.getInstance().isPerformanceCollectionEnabled = true

        val first = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Before the choice is made, nothing is started and the launcher stays open.
        assertNull(shadowOf(first).nextStartedActivity)
        assertFalse(first.isFinishing)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        // Lets the work queued by the click run before anything is checked.
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(FirebaseAnalytics.getInstance().isAnalyticsCollectionEnabled)
        assertFalse(FirebaseCrashlytics.getInstance().isCrashlyticsCollectionEnabled)
        assertFalse(FirebasePerformance.getInstance().isPerformanceCollectionEnabled)
        val started = shadowOf(first).nextStartedActivity
        assertEquals(se.meldenia.scanandpay.module.MainActivity::class.java.name, started.component!!.className)
        // The launcher passes a ModuleOptions extra named module_options whose flavour is
        // Production.
        assertEquals(BuildFlavor.Production, started.getParcelableExtra<ModuleOptions>("module_options")!!.buildFlavor)
        assertTrue(first.isFinishing)

        // Kept so that the identity check after the second start proves no new dialog appeared.
        val dialog = ShadowDialog.getLatestDialog()
        val second = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(dialog === ShadowDialog.getLatestDialog())
        assertEquals(
            se.meldenia.scanandpay.module.MainActivity::class.java.name,
            shadowOf(second).nextStartedActivity.component!!.className
        )
        assertTrue(second.isFinishing)
    }
}
