/*
 * Room data access for the store table, with each read offered both as observable LiveData and as
 * a one-shot suspend call. Incoming stores are merged by documentId: existing rows get a partial
 * update through Store2Update, so columns it lacks (such as isSelected and wifiDialogShown) keep
 * their local values, and unknown stores are inserted whole. upsertWithDelete first drops saved
 * stores missing from the incoming set. selectDistinct clears every selection, flags one store,
 * then recomputes the selected store's active processes through setAlternateTimeState, so those
 * three steps must run in that order.
 */
package se.meldenia.scanandpay.store.common.data.persistence

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Entity
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import se.meldenia.scanandpay.data.model.domain.CheckinProcess
import se.meldenia.scanandpay.data.model.domain.CheckoutProcess
import se.meldenia.scanandpay.data.model.domain.PaymentStart
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.remote.wifi.WifiNetwork
import java.util.Date

@Dao
interface StoreInformationDao {
    /**
     * Important: When adding new field to [Store2Update], the corresponding field in
     * [Store] also needs to be added, else Room will not be able to build the schema for [Store]
     */
    @Entity(tableName = "store")
    data class Store2Update(
        val documentId: String,
        val id: String,
        val name: String,
        val address: String,
        val postalAddress: String,
        val openingHours: String,
        val latitude: Double,
        val longitude: Double,
        val type: Store.StoreType,
        val checkinProcess: CheckinProcess,
        val checkoutProcess: CheckoutProcess,
        val alternateCheckinProcess: CheckinProcess?,
        val alternateCheckoutProcess: CheckoutProcess?,
        val paymentStartRequirement: PaymentStart?,
        val alternatePaymentStartRequirement: PaymentStart?,
        val wifiNetwork: WifiNetwork?,
        val alternateTimes: List<String>?,
        val divergingAlternateTimes: List<String>?,
        val alwaysShowWelcomePopup: Boolean,
        val allowProductRestrictionEighteen: Boolean?,
        val welcomePopup: WelcomePopup?,
        val updatedAt: Date,
        val ageLimit: Int? = null
    )

    /**
     * Room re-emits the count whenever the store table changes.
     */
    @Query("select count(*) from store")
    fun count(): LiveData<Int>

    @Query("select count(*) from store")
    suspend fun syncCount(): Int

    @Query("select * from store")
    fun all(): LiveData<List<Store>>

    /**
     * Emits null while no row has this documentId.
     */
    @Query("select * from store where documentId = :documentId")
    fun getStoreByDocumentId(documentId: String): LiveData<Store?>

    /**
     * Only one Store is returned even if several rows are flagged; selectDistinct clears every
     * flag before setting one.
     */
    @Query("select * from store where isSelected = 1")
    fun selected(): LiveData<Store?>

    @Query("select * from store where id = :id")
    suspend fun synGetStoreById(id: String): Store?

    @Query("select * from store where isSelected = 1")
    suspend fun selectedSync(): Store?

    @Query("select * from store where documentId = :documentId")
    suspend fun synGetStoreByDocumentId(documentId: String): Store?

    @Query("select * from store")
    suspend fun synAll(): List<Store>

    /**
     * Null when the table is empty; because upsert stamps updated rows with the device clock, this
     * reflects local sync time for those rows.
     */
    @Query("select max(updatedAt) from store")
    suspend fun lastUpdated(): Date?

    /**
     * Marks the wifi dialog as shown for all saved stores
     */
    @Query("update store set wifiDialogShown = 1")
    fun setWifiDialogShown()

    /**
     *  Select a specific store using its documentId
     */
    @Query("update store set isSelected = :isSelected where documentId = :documentId")
    fun select(documentId: String, isSelected: Boolean = true)

    /**
     *  Clears selected store(s)
     */
    @Query("update store set isSelected = 0")
    fun removeSelection()

    @Query("update store set isSelected = 0")
    suspend fun synRemoveSelection()

    /**
     * Select a specific store using it's document id, and clear any other possible selected store(s)
     * @param documentId Document id reference for Store to be selected
     */
    suspend fun selectDistinct(documentId: String, isSelected: Boolean = true) {
        // Clearing first means only rows matching documentId stay flagged afterwards.
        removeSelection()
        select(documentId, isSelected)
        // Must follow select, because it reads the store through selectedSync; with isSelected
        // false no row is selected and nothing is recomputed.
        setAlternateTimeState()
    }

    /**
     * A row whose primary key already exists is skipped without error, which is why upsert checks
     * for existence first.
     */
    @Insert(onConflict = OnConflictStrategy.IGNORE)
    suspend fun insert(stores: Array<Store>)

    @Delete
    fun delete(vararg stores: Store)

    /**
     * Partial update: only columns named in Store2Update are written, matched on the Store primary
     * key, which Store2Update must therefore carry.
     */
    @Update(
        entity = Store::class,
        onConflict = OnConflictStrategy.REPLACE
    )
    suspend fun update(storeUpdates: Array<Store2Update>)

    /**
     * Writes every column of the given rows, including the local-only ones.
     */
    @Update(onConflict = OnConflictStrategy.REPLACE)
    fun update(vararg stores: Store)

    /**
     * Returns the number of rows removed.
     */
    @Query("delete from store")
    suspend fun deleteAll(): Int

    /**
     * Matches names containing the text; an empty name matches every row, and only the first row
     * in name order is emitted.
     */
    @Query("select * from store where name like '%' || :name || '%' order by  name asc")
    fun load(name: String): LiveData<Store>

    suspend fun upsert(stores: Array<Store>) {
        var store: Store?
        stores.forEach {
            // Existence is decided by documentId alone.
            store = synGetStoreByDocumentId(it.documentId)

            // updatedAt is set to the current device time rather than copied from the incoming
            // store.
            val updateStore = Store2Update(
                it.documentId,
                it.id,
                it.name,
                it.address,
                it.postalAddress,
                it.openingHours,
                it.latitude,
                it.longitude,
                it.type,
                it.checkinProcess,
                it.checkoutProcess,
                it.alternateCheckinProcess,
                it.alternateCheckoutProcess,
                it.paymentStartRequirement,
                it.alternatePaymentStartRequirement,
                it.wifiNetwork,
                it.alternateTimes,
                it.divergingAlternateTimes,
                it.alwaysShowWelcomePopup,
                it.allowProductRestrictionEighteen,
                it.welcomePopup,
                Date(),
                it.ageLimit
            )

            // Existing rows get the partial update and keep their selection and wifi flags, while
            // new rows are inserted whole with the incoming updatedAt.
            if (store != null)  {
                update(arrayOf(updateStore))
            } else {
                insert(arrayOf(it))
            }
        }
    }

    /**
     * This method will upsert given stores, and delete non existing stores
     */
    suspend fun upsertWithDelete(stores: Array<Store>) {
        // Keeps saved stores whose documentId matches no incoming store, e.g. saved A, B, C and
        // incoming B, D leave A and C to delete, then upsert updates B and inserts D; an empty
        // incoming array deletes every row.
        val list = synAll().filterNot { saved -> stores.any { incoming -> saved.documentId == incoming.documentId } }
        if (list.isNotEmpty()) {
            delete(*list.toTypedArray())
        }
        upsert(stores)
    }

    suspend fun setAlternateTimeState() {
        // Does nothing when no store is selected.
        with(selectedSync()) {
            this?.let {
                val withinAlternateTime = it.withinAlternateTime()
                // Copies the whole row back, so when inside alternate time a null alternate
                // process makes the matching active field null.
                update(
                    it.copy(
                        activeCheckinProcess = if (withinAlternateTime) it.alternateCheckinProcess else it.checkinProcess,
                        activeCheckoutProcess = if (withinAlternateTime) it.alternateCheckoutProcess else it.checkoutProcess,
                        activePaymentStartRequirement = if (withinAlternateTime) it.alternatePaymentStartRequirement else it.paymentStartRequirement,
                    )
                )
            }
        }
    }
}
