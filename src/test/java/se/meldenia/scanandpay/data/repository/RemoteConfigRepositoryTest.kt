/*
 * Reads RemoteConfigRepository answers from a Firebase Remote Config whose fetched values come
 * from a JSON file named by StandInData.PROPERTY. With nothing fetched, the answers come from the
 * defaults. Fetched values replace the defaults key by key. Values that fail to parse give empty
 * or null answers instead of throwing.
 */
package se.meldenia.scanandpay.data.repository

import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.StandInData
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.ktx.Firebase
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.data.model.domain.CheckoutProcess

@RunWith(RobolectricTestRunner::class)
class RemoteConfigRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun defaultData() {
        // Cleared so that later tests read the default data again.
        System.clearProperty(StandInData.PROPERTY)
    }

    /** A repository as the app builds it, over its own Firebase app, with this fetched configuration. */
    private fun repository(name: String, remoteConfig: String): RemoteConfigRepository {
        val file = folder.newFile("$name.json")
        // Each Remote Config value is itself a string, so JSON-valued keys hold JSON text inside
        // that string.
        file.writeText("""{"remoteConfig": $remoteConfig}""")
        System.setProperty(StandInData.PROPERTY, file.path)
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        // A new app name per test gives each repository its own Remote Config instance, since
        // FirebaseApp refuses a name already in use.
        val app = FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:test:android:1").build(), name)
        return RemoteConfigRepository(Firebase.remoteConfig(app)).apply { init() }
    }

    @Test
    fun answersFromTheDefaultsXml() {
        val repository = repository("defaults", "{}")

        assertEquals(1000L, repository.getWelcomeMessageDelay())
        assertEquals(500L, repository.getStoreProximityThreshold())
        assertTrue(repository.getSustainabilityPopupEnabled())
        assertFalse(repository.getHideFeedbackButton())
        assertEquals(listOf("/qr-checkout"), repository.qrVerificationUrl)
        assertEquals("Tack för att du handlade.", repository.getCheckoutProcessMessageText(CheckoutProcess.UNMANNED))
        // The default block list does not contain this EAN. The second test adds it by fetching.
        assertFalse(repository.eanInBlockList("7310865004703"))
    }

    @Test
    fun fetchedValuesOverrideTheDefaultsAndBadJsonGivesEmptyAnswers() {
        val repository = repository(
            "fetched",
            """{"ean_block_list": "[\"7310865004703\"]", "hide_feedback_button": "true",
                "qr_verification_url": "not json", "purchase_process_messages": "{}"}"""
        )

        assertTrue(repository.eanInBlockList("7310865004703"))
        assertFalse(repository.eanInBlockList("7310865004704"))
        assertTrue(repository.getHideFeedbackButton())
        // "not json" fails to parse and gives an empty list, not the default.
        assertEquals(emptyList<String>(), repository.qrVerificationUrl)
        // An empty messages object has no text for EXIT_CODE.
        assertNull(repository.getCheckoutProcessMessageText(CheckoutProcess.EXIT_CODE))
        // keys not fetched keep their defaults
        assertEquals(5000L, repository.getWelcomeMessageDuration())
    }
}
