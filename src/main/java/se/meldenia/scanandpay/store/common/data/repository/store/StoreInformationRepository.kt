/*
 * Keeps a local cache of stores in step with the Firestore "stores" collection and serves it,
 * together with the selected store and seen welcome-popup versions, as LiveData, suspend functions
 * or RxJava Completables. getStores, getSelectedStore, synGetSelectedStore and store selection all
 * call refreshStores first. refreshStores refetches the whole collection only when the cache is
 * stale or an update is forced. A mutex makes overlapping refreshes run one after another, and
 * each one rechecks the cache age. Most background work is launched fire-and-forget in
 * GlobalScope, so callers cannot cancel it.
 */
package se.meldenia.scanandpay.store.common.data.repository.store

import androidx.lifecycle.LiveData
import com.google.firebase.firestore.DocumentSnapshot
import com.google.firebase.firestore.FirebaseFirestore
import io.reactivex.rxjava3.core.Completable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.tasks.await
import se.meldenia.scanandpay.data.model.domain.CheckinProcess
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.store.common.data.model.WelcomePopupVersion
import se.meldenia.scanandpay.store.common.data.persistence.StoreInformationDao
import se.meldenia.scanandpay.store.common.data.persistence.WelcomePopupVersionDao
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.extensions.isOlderThan

@Singleton
class StoreInformationRepository @Inject constructor(
    private val storeDao: StoreInformationDao,
    private val welcomeDialogVersionDao: WelcomePopupVersionDao,
    private val db: FirebaseFirestore
) {

    private val TAG = "StoreInformationRepository"
    private val refreshStoresMutex = Mutex()

    /**
     * Refreshes the cache, then clears the selection if the selected store's check-in process is
     * UNMANNED. removeSelection launches its own coroutine, so the clear can finish after this
     * coroutine has ended.
     */
    init {
        GlobalScope.launch(Dispatchers.IO) {
            refreshStores()
            val store = storeDao.selectedSync()
            if (store != null) {
                if (store.checkinProcess == CheckinProcess.UNMANNED) {
                    removeSelection()
                }
            }
        }
    }

    suspend fun synGetStores(): List<Store> {
        return storeDao.synAll()
    }

    fun getStoreByDocumentId(documentId: String): LiveData<Store?> {
        return storeDao.getStoreByDocumentId(documentId)
    }

    suspend fun synGetStoreByDocumentId(documentId: String): Store? {
        return storeDao.synGetStoreByDocumentId(documentId)
    }

    suspend fun synGetStoreById(id: String): Store? {
        return storeDao.synGetStoreById(id)
    }

    /**
     * The refresh runs in the background and is not awaited, so the returned LiveData may first
     * emit rows from the old cache.
     */
    fun getStores(): LiveData<List<Store>> {
        ScanAndPayLog.debugLog(TAG, "getStores")
        // refresh on read
        GlobalScope.launch(Dispatchers.IO) { refreshStores() }
        return storeDao.all()
    }

    /**
     * Select the store with the given [documentId] as the "selected store".
     * This function is suspended until the store is actually updated in db.
     * NOTE: If called on main thread, use an non-blocking coroutine instead, or use [selectStoreRx] instead.
     */
    suspend fun selectStore(documentId: String) {
        ScanAndPayLog.debugLog(TAG, "selectStore - documentId")
        synSelectStore(documentId)
    }

    /**
     * Select the store with the given [documentId] as the "selected store".
     * This completable is complete when the store is updated in db.
     * To observe/react using RxJava, use this function.
     * To wait for db result using coroutines, use [selectStore] instead.
     */
    fun selectStoreRx(documentId: String): Completable {
        // The work starts on each subscribe, not when this method is called. Disposing the
        // subscription does not cancel the launched coroutine.
        return Completable.create { completableObserver ->
            ScanAndPayLog.debugLog(TAG, "selectStore - documentId")
            GlobalScope.launch(Dispatchers.IO) {
                synSelectStore(documentId)
                completableObserver.onComplete()
            }
        }
    }


    /**
     * The refresh comes before selecting so the selection is made against current rows.
     * refreshStores logs and swallows its own errors, so selection still goes ahead on cached data
     * when the fetch fails.
     */
    private suspend fun synSelectStore(storeDocumentId: String) {
        refreshStores()
        storeDao.selectDistinct(storeDocumentId)
    }

    fun getSelectedStore(): LiveData<Store?> {
        ScanAndPayLog.debugLog(TAG, "getSelectedStore")
        // refresh on read
        GlobalScope.launch(Dispatchers.IO) { refreshStores() }
        return storeDao.selected()
    }

    /**
     * Waits for any due refresh before reading. Any exception returns null, which callers cannot
     * tell apart from having no selection.
     */
    suspend fun synGetSelectedStore(): Store? {
        return try {
            // refresh on read
            refreshStores()
            ScanAndPayLog.debugLog(TAG, "synGetSelectedStore")
            storeDao.selectedSync()
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Returns before the DAO call runs. Callers that must wait for the clear should use
     * removeSelectionRx.
     */
    fun removeSelection() {
        ScanAndPayLog.debugLog(TAG, "removeSelection")
        GlobalScope.launch {
            storeDao.removeSelection()
        }
    }

    fun removeSelectionRx(): Completable {
        return Completable.create { completableObserver ->
            ScanAndPayLog.debugLog(TAG, "removeSelectionRx")
            GlobalScope.launch(Dispatchers.IO) {
                storeDao.synRemoveSelection()
                completableObserver.onComplete()
            }
        }
    }

    fun setWifiDialogShown() {
        ScanAndPayLog.debugLog(TAG, "setWifiDialogShownForStore")
        GlobalScope.launch {
            storeDao.setWifiDialogShown()
        }
    }

    suspend fun getWelcomeDialogVersion(documentId: String) : Int? {
        return welcomeDialogVersionDao.getVersionById(documentId)
    }

    /**
     * Marks the selected store's current popup version as seen, keyed by its documentId. It
     * returns without writing if there is no selected store, no popup, or no version.
     */
    suspend fun setWelcomePopupShown() {
        val store = storeDao.selectedSync() ?: return
        val welcomePopup = store.welcomePopup ?: return
        val version = welcomePopup.version ?: return

        welcomeDialogVersionDao.setVersionSeen(WelcomePopupVersion(store.documentId, version))
    }

    /**
     * Passing forceUpdate = true skips the one-hour cache-age check and always refetches.
     */
    fun refresh(forceUpdate: Boolean = false) {
        GlobalScope.launch(Dispatchers.IO) {
            refreshStores(forceUpdate)
        }
    }

    /**
     * Fetches only when forced, when the DAO has no last-update time, or when isOlderThan reports
     * the cache as more than one hour old. For example, a cache updated ten minutes ago is left
     * alone. The lock is taken outside the inner try, and the finally releases it before the outer
     * catch logs any Firestore or DAO error. Because of that order, a failed refresh never leaves
     * the mutex held.
     */
    private suspend fun refreshStores(forceUpdate: Boolean = false) {
        ScanAndPayLog.debugLog(TAG, "refreshStores")
        try {
            refreshStoresMutex.lock()
            try {
                // check for cache expiry
                val lastUpdated = storeDao.lastUpdated()
                if (forceUpdate || lastUpdated == null || lastUpdated.isOlderThan(1, TimeUnit.HOURS)) {
                    ScanAndPayLog.infoLog(TAG, "Cached stores are too old, updating from firestore")
                    val result = db.collection("stores").get().await()
                    // Documents that fail to parse are dropped, so one bad document does not abort
                    // the whole refresh.
                    val stores = result.documents.mapNotNull { tryParseStore(it) }
                    storeDao.upsertWithDelete(stores.toTypedArray())

                    ScanAndPayLog.debugLog(TAG, "Stores updated in DB")
                }
            } finally {
                refreshStoresMutex.unlock()
            }
        } catch (e: Exception) {
            ScanAndPayLog.warningLog(TAG, "Failed to retrieve stores", e)
        }
    }

    private fun tryParseStore(document: DocumentSnapshot): Store? {
        return try {
            // documentId is set from the snapshot's id, which overrides any value mapped from the
            // document fields.
            document.toObject(Store::class.java)?.copy(documentId = document.id)
        } catch (e: Exception) {
            ScanAndPayLog.errorLog(TAG, "Parse store with documentId: ${document.id}", e)
            null
        }
    }
}
