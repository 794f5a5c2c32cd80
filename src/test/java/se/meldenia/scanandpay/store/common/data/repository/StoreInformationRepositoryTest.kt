/*
 * Runs `StoreInformationRepository` against a named Room database and Firestore data read from a
 * temporary JSON file. Runs `ProductInformationRepository` against the same database's product
 * DAO. Both tests run on `Dispatchers.IO`. Teardown clears the data property, deletes the file,
 * and closes and deletes the database.
 */
package se.meldenia.scanandpay.store.common.data.repository

import android.content.Context
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.FirebaseApp
import com.google.firebase.FirebaseOptions
import com.google.firebase.StandInData
import com.google.firebase.firestore.FirebaseFirestore
import java.io.File
import java.util.UUID
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.data.model.domain.ContentLabel
import se.meldenia.scanandpay.store.common.data.persistence.CommonDatabase
import se.meldenia.scanandpay.store.common.data.repository.product.ProductInformationRepository
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository

/** The store list, the selection, the welcome popup and the content labels through the repositories. */
@RunWith(RobolectricTestRunner::class)
class StoreInformationRepositoryTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    /**
     * JUnit creates a new instance for each test, so each test builds its own database and temp
     * file here; `tearDown` removes both.
     */
    private val db = Room.databaseBuilder(context, CommonDatabase::class.java, "repository-test").build()
    private val data = File.createTempFile("firebase", ".json")

    @After
    fun tearDown() {
        System.clearProperty(StandInData.PROPERTY)
        data.delete()
        db.close()
        context.deleteDatabase("repository-test")
    }

    @Test
    fun storesAreRefreshedFromFirestoreAndTheSelectedOnesPopupIsMarkedSeen() = runBlocking(Dispatchers.IO) {
        data.writeText(
            """{"firestore": {"stores": {
              "doc-a": {"id": "4101", "name": "A", "type": "extenda", "checkinProcess": "OPEN", "checkoutProcess": "EXIT_CODE",
                        "welcomePopup": {"version": 4, "title": "Hello"}},
              "doc-b": {"id": "4102", "name": "B", "type": "extenda", "checkinProcess": "OPEN", "checkoutProcess": "UNMANNED"}
            }}}"""
        )
        System.setProperty(StandInData.PROPERTY, data.path)
        // A random app name is used because `initializeApp` rejects a second app under a name that
        // is already in use.
        val firestore = FirebaseFirestore.getInstance(
            FirebaseApp.initializeApp(context, FirebaseOptions.Builder().setProjectId("scanandpay").setApplicationId("1:0:android:0").build(), UUID.randomUUID().toString())
        )
        val repository = StoreInformationRepository(db.storeInformationDao(), db.welcomePopupVersionDao(), firestore)

        // No refresh is called first. The assertions after `selectStore` expect both Firestore
        // stores in the table and `doc-a` selected.
        repository.selectStore("doc-a")
        assertEquals(listOf("doc-a", "doc-b"), repository.synGetStores().map { it.documentId }.sorted())
        assertEquals("4101", repository.synGetSelectedStore()!!.id)

        // No seen version is recorded yet. `setWelcomePopupShown` then stores the selected store's
        // popup version, 4, from the data.
        assertNull(repository.getWelcomeDialogVersion("doc-a"))
        repository.setWelcomePopupShown()
        assertEquals(4, repository.getWelcomeDialogVersion("doc-a"))
    }

    @Test
    fun contentLabelsAreCachedPerEan() = runBlocking(Dispatchers.IO) {
        val repository = ProductInformationRepository(db.productDao())
        repository.updateProductInfo("7310000001031", listOf(ContentLabel.MILK))
        // The write is launched in the background.
        withTimeout(5000) {
            while (repository.getProductInfo("7310000001031") == null) delay(20)
        }
        assertEquals(listOf(ContentLabel.MILK), repository.getProductInfo("7310000001031"))
        // A null EAN reads as null rather than failing.
        assertNull(repository.getProductInfo(null))
    }
}
