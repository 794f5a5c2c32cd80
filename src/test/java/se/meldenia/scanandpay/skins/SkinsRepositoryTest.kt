package se.meldenia.scanandpay.skins

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.StandInData
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.storage.FirebaseStorage
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Instant
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SkinsRepositoryTest {
    @get:Rule
    val folder = TemporaryFolder()

    @Before
    fun firestoreData() {
        val now = System.currentTimeMillis()
        // `day(n)` returns a quoted ISO-8601 instant n days from now. `day(-1)` to `day(1)` is a
        // window around now; `day(-10)` to `day(-1)` ended a day ago.
        fun day(n: Int) = "\"" + Instant.ofEpochMilli(now + TimeUnit.DAYS.toMillis(n.toLong())) + "\""
        val file = folder.newFile("firebase.json")
        file.writeText(
            """
            {"firestore": {"configuration/dynamicContent/skins": {
                "expired": {"startDate": ${day(-10)}, "endDate": ${day(-1)}, "scannerAnimation": "gs://skins-bucket/old.json"},
                "elsewhere": {"startDate": ${day(-1)}, "endDate": ${day(1)}, "activeStores": ["4999"]},
                "current": {"startDate": ${day(-1)}, "endDate": ${day(1)}, "activeStores": ["4101"],
                            "scannerAnimation": "gs://skins-bucket/winter/scanner.json"}}},
             "storage": {"gs://skins-bucket/winter/scanner.json": "https://cdn.example/winter/scanner.json"}}
            """.trimIndent()
        )
        // The property is set in `@Before`, ahead of the `FirebaseApp` the test creates, and
        // `@After` clears it.
        System.setProperty(StandInData.PROPERTY, file.path)
    }

    @After
    fun defaultData() {
        System.clearProperty(StandInData.PROPERTY)
    }

    @Test
    fun activeSkinIsTheOneForTheStoreWithinItsDatesAndItsAnimationUrlIsResolved() {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val app = FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setApplicationId("1:test:android:1").build(), "skins-test")
        val repository = SkinsRepository(FirebaseFirestore.getInstance(app), FirebaseStorage.getInstance(app))
        // Idling the main looper runs whatever the repository posted there while it was being
        // built, before the first lookup.
        shadowOf(Looper.getMainLooper()).idle()

        // Only "current" matches: "expired" is past its end date and "elsewhere" lists only store
        // 4999.
        val skin = repository.getActiveSkin("4101")
        assertEquals("gs://skins-bucket/winter/scanner.json", skin?.scannerAnimation)
        assertEquals(listOf("4101"), skin?.activeStores)
        // the expired skin applies to all stores, the other one to another store only
        assertNull(repository.getActiveSkin("4102"))

        // The looper is idled again before the suspend call, so callbacks posted on the main
        // looper can run while `runBlocking` waits on the test thread.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("https://cdn.example/winter/scanner.json", runBlocking { repository.getAnimationUrl(skin!!) })
    }
}
