/*
 * Opens `CommonDatabase` under a fixed file name with the app's migrations and a destructive
 * fallback. It then checks the store, welcome-popup-version and product DAOs. The file is deleted
 * before each test and the database closed after it, so each test starts empty. The migration
 * tests first build a current database, then use raw SQLite to rewrite its store table to an older
 * shape and lower its version. Reopening through Room then runs the migrations.
 */
package se.meldenia.scanandpay.store.common.data.persistence

import android.content.Context
import android.database.sqlite.SQLiteDatabase
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import se.meldenia.scanandpay.data.model.domain.CheckinProcess
import se.meldenia.scanandpay.data.model.domain.ContentLabel
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.store.common.data.model.WelcomePopupVersion
import se.meldenia.scanandpay.store.common.data.persistence.migration.Migrations

/** The DAOs through the real CommonDatabase, opened the way the app opens it. */
@RunWith(RobolectricTestRunner::class)
class CommonDatabaseTest {
    private val context = ApplicationProvider.getApplicationContext<Context>()
    private lateinit var db: CommonDatabase

    /**
     * Room needs a chain of these migrations from the file's version to the current one. Where no
     * chain exists, `fallbackToDestructiveMigration` drops and recreates the tables instead of
     * failing the open.
     */
    private fun open(): CommonDatabase = Room.databaseBuilder(context, CommonDatabase::class.java, NAME)
        .addMigrations(
            Migrations.MIGRATION_9_10, Migrations.MIGRATION_10_11, Migrations.MIGRATION_12_13,
            Migrations.MIGRATION_16_17, Migrations.MIGRATION_18_19, Migrations.MIGRATION_19_20,
            Migrations.MIGRATION_20_21, Migrations.MIGRATION_21_22
        ).fallbackToDestructiveMigration().build()

    @Before
    fun setUp() {
        // Deleting the file first means rows or a lowered version left by an earlier test never
        // reach this one.
        context.deleteDatabase(NAME)
    }

    @After
    fun tearDown() {
        // Not every path assigns `db` before failing, so close only when it was set; `downgradeTo`
        // and the tests reassign it.
        if (::db.isInitialized) db.close()
    }

    @Test
    fun storeRefreshKeepsTheSelectionAndDropsStoresNoLongerListed() = runBlocking(Dispatchers.IO) {
        db = open()
        val dao = db.storeInformationDao()
        val popup = WelcomePopup(2, "description", "header", null, "title")
        val alpha = Store(
            documentId = "docA", id = "1001", name = "Alpha", welcomePopup = popup,
            alternateTimes = listOf("1T00:00/7T23:59"), alternateCheckinProcess = CheckinProcess.UNMANNED
        )
        // `upsertWithDelete` writes both stores; `selectDistinct` then marks `docA` as the
        // selected one.
        dao.upsertWithDelete(arrayOf(alpha, Store(documentId = "docB", id = "1002", name = "Beta")))
        dao.selectDistinct("docA")

        // `selectedSync` returns null when no store is selected; the `!!` fails the test in that
        // case.
        val selected = dao.selectedSync()!!
        assertEquals("1001", selected.id)
        assertEquals(popup, selected.welcomePopup)
        // The alternate times cover the whole week, so the alternate check-in is the active one.
        assertEquals(CheckinProcess.UNMANNED, selected.activeCheckinProcess)

        // The second refresh lists `docA` (renamed) and `docC` but not `docB`. `docB` is removed,
        // and `docA` keeps its selected flag while taking the new name.
        dao.upsertWithDelete(arrayOf(alpha.copy(name = "Alpha 2"), Store(documentId = "docC", id = "1003", name = "Gamma")))
        assertEquals(listOf("docA", "docC"), dao.synAll().map { it.documentId }.sorted())
        val refreshed = dao.selectedSync()!!
        assertEquals("Alpha 2", refreshed.name)
        assertTrue(refreshed.selected)
    }

    @Test
    fun welcomePopupVersionSeenIsKeptPerStore() = runBlocking(Dispatchers.IO) {
        db = open()
        val dao = db.welcomePopupVersionDao()
        // A store with no recorded version reads null, not zero.
        assertNull(dao.getVersionById("docA"))
        dao.setVersionSeen(WelcomePopupVersion("docA", 3))
        assertEquals(3, dao.getVersionById("docA"))
        assertNull(dao.getVersionById("docB"))
    }

    @Test
    fun contentLabelsAreCachedAndReplacedPerEan() = runBlocking(Dispatchers.IO) {
        db = open()
        val dao = db.productDao()
        // A second `upsert` for the same EAN replaces its labels instead of appending to them. An
        // EAN never written reads null.
        dao.upsert("7310865004703", listOf(ContentLabel.MILK, ContentLabel.GLUTEN))
        assertEquals(listOf(ContentLabel.MILK, ContentLabel.GLUTEN), dao.get("7310865004703")!!.contentLabels)
        dao.upsert("7310865004703", listOf(ContentLabel.EGG))
        assertEquals(listOf(ContentLabel.EGG), dao.get("7310865004703")!!.contentLabels)
        assertNull(dao.get("7310865000002"))
    }

    /** Turns the test database into one of [version] whose store table is [createStore], holding store docA. */
    private fun downgradeTo(version: Int, createStore: String, vararg statements: String) {
        // Opening through Room and touching `writableDatabase` creates the file at the current
        // schema. Closing then releases it before raw SQLite edits it.
        db = open()
        db.openHelper.writableDatabase
        db.close()
        // A plain `SQLiteDatabase` edits the file without Room's schema check, which would reject
        // the hand-made older table.
        val old = SQLiteDatabase.openDatabase(context.getDatabasePath(NAME).path, null, SQLiteDatabase.OPEN_READWRITE)
        // Only the store table is rebuilt in the older shape; the other tables keep the current
        // schema.
        old.execSQL("DROP TABLE store")
        old.execSQL(createStore)
        // The row fills every NOT NULL column without a default, leaving nullable ones such as
        // `wifiNetwork` and `alternateTimes` null. `selected = 1` makes `selectedSync` find `docA`
        // after the migration.
        old.execSQL(
            "INSERT INTO store (documentId, id, name, address, postalAddress, openingHours, latitude, longitude, type, " +
                "checkinProcess, checkoutProcess, alternateCheckinProcess, alternateCheckoutProcess, paymentStartRequirement, " +
                "alternatePaymentStartRequirement, alwaysShowWelcomePopup, wifiDialogShown, selected, updatedAt, " +
                "activeCheckinProcess, activeCheckoutProcess, activePaymentStartRequirement) VALUES " +
                "('docA', '1001', 'Alpha', '', '', '', 59.3, 18.0, 'extenda', 'OPEN', 'EXIT_CODE', 'OPEN', 'EXIT_CODE', " +
                "'OPEN', 'OPEN', 0, 0, 1, 0, 'OPEN', 'EXIT_CODE', 'OPEN')"
        )
        // Extra statements run after the insert, so an UPDATE can change `docA` and a DROP can
        // remove a later table.
        statements.forEach(old::execSQL)
        // Room compares this stored version with the current one on the next open and runs the
        // migrations from it; for example, 21 runs `MIGRATION_21_22`.
        old.version = version
        old.close()
    }

    @Test
    fun aVersion21DatabaseMigratesAndKeepsItsStores() = runBlocking(Dispatchers.IO) {
        // The version 21 store table is today's less the column that MIGRATION_21_22 adds.
        downgradeTo(21, CREATE_STORE_21)

        db = open()
        val store = db.storeInformationDao().selectedSync()!!
        assertEquals("1001", store.id)
        // The migrated row had no value for the added column, so it reads back null or empty.
        assertTrue(store.divergingAlternateTimes.isNullOrEmpty())
    }

    @Test
    fun aVersion18DatabaseMigratesAndKeepsItsStoresAndTheirShownWelcomePopup() = runBlocking(Dispatchers.IO) {
        // The version 18 store table still has welcomePopupShown, and none of the columns that later versions add.
        val createStore18 = CREATE_STORE_21.replace(
            "`allowProductRestrictionEighteen` INTEGER, `ageLimit` INTEGER", "`welcomePopupShown` INTEGER NOT NULL DEFAULT 0"
        )
        // `docA` is marked as having seen its popup, and the version table is dropped, as before
        // version 19. The assertion below expects the migrations to turn that flag into version 1
        // for `docA`.
        downgradeTo(18, createStore18, "UPDATE store SET welcomePopupShown = 1", "DROP TABLE welcome_popup_version")

        db = open()
        assertEquals("1001", db.storeInformationDao().selectedSync()!!.id)
        assertEquals(1, db.welcomePopupVersionDao().getVersionById("docA"))
    }

    private companion object {
        /**
         * The file name used by `open()`; `setUp` deletes it by this name.
         */
        const val NAME = "common-test"
        /**
         * The version 18 test builds its table from this DDL by string replacement of its last two
         * columns. Editing those columns here changes both migration tests.
         */
        const val CREATE_STORE_21 = "CREATE TABLE IF NOT EXISTS `store` (`documentId` TEXT NOT NULL, `id` TEXT NOT NULL, " +
            "`name` TEXT NOT NULL, `address` TEXT NOT NULL, `postalAddress` TEXT NOT NULL, `openingHours` TEXT NOT NULL, " +
            "`latitude` REAL NOT NULL, `longitude` REAL NOT NULL, `type` TEXT NOT NULL, `checkinProcess` TEXT NOT NULL, " +
            "`checkoutProcess` TEXT NOT NULL, `alternateCheckinProcess` TEXT NOT NULL, `alternateCheckoutProcess` TEXT NOT NULL, " +
            "`paymentStartRequirement` TEXT NOT NULL, `alternatePaymentStartRequirement` TEXT NOT NULL, `wifiNetwork` TEXT, " +
            "`alternateTimes` TEXT, `alwaysShowWelcomePopup` INTEGER NOT NULL, `wifiDialogShown` INTEGER NOT NULL, " +
            "`selected` INTEGER NOT NULL, `updatedAt` INTEGER NOT NULL, `activeCheckinProcess` TEXT NOT NULL, " +
            "`activeCheckoutProcess` TEXT NOT NULL, `activePaymentStartRequirement` TEXT NOT NULL, `welcomePopupversion` INTEGER, " +
            "`welcomePopupdescription` TEXT, `welcomePopupheader` TEXT, `welcomePopupimage` TEXT, `welcomePopuptitle` TEXT, " +
            "`allowProductRestrictionEighteen` INTEGER, `ageLimit` INTEGER, PRIMARY KEY(`documentId`))"
    }
}
