/*
 * Room queries over stored purchases. They come as LiveData for observers, suspend or blocking
 * calls for one-off reads, and a PagingSource for the history list. Most reads sort newest first
 * by start_time. "Latest" queries use LIMIT 1 and split purchases into unfinished ones
 * (is_complete 0 or null) and finished ones (is_complete 1 with a finished_code).
 */
package se.meldenia.scanandpay.store.common.data.persistence

import androidx.lifecycle.LiveData
import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import androidx.room.Update
import se.meldenia.scanandpay.data.model.domain.Purchase
import se.meldenia.scanandpay.data.model.domain.PurchaseAndStore
import se.meldenia.scanandpay.data.model.domain.PurchaseWithStoreName

@Dao
interface PurchaseDao {
    @Query("SELECT * FROM purchase ORDER BY start_time DESC")
    fun all(): LiveData<List<Purchase>>

    @Query("SELECT * FROM purchase ORDER BY start_time DESC")
    suspend fun synAll(): List<Purchase>

    /**
     * REPLACE overwrites a row with a clashing key instead of failing. synSave does the same from
     * a coroutine.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun save(purchase: Purchase)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun synSave(purchase: Purchase)

    /**
     * transactionId is matched against the payment_order_id column.
     */
    @Query("DELETE FROM purchase WHERE payment_order_id = :transactionId")
    fun delete(transactionId: String)

    @Query("SELECT * FROM purchase WHERE payment_order_id = :paymentOrderId")
    fun get(paymentOrderId: String): LiveData<Purchase>

    @Query("SELECT * FROM purchase WHERE payment_order_id = :paymentOrderId")
    suspend fun synGet(paymentOrderId: String): Purchase?

    @Query("SELECT * FROM purchase WHERE is_complete = 0 OR is_complete IS NULL ORDER BY start_time DESC LIMIT 1")
    fun getLatest(): LiveData<Purchase?>

    /**
     * The inner join drops a purchase whose store_id has no store row. In that case the LiveData
     * can emit null even while an unfinished purchase exists.
     */
    @Query("SELECT * FROM purchase JOIN store ON store.id = purchase.store_id WHERE is_complete = 0 OR is_complete IS NULL ORDER BY start_time DESC LIMIT 1")
    fun getLatestWithStore(): LiveData<PurchaseAndStore>

    @Update
    fun update(vararg purchases: Purchase)

    /**
     * Ordering by payment_order_id as well keeps the order stable when two purchases share a
     * start_time.
     */
    @Query("SELECT * FROM purchase ORDER BY start_time DESC, payment_order_id DESC")
    fun allRx(): LiveData<List<Purchase>>

    /**
     * Each page row is a purchase plus the store's name, aliased to name. Purchases without a
     * matching store are left out.
     */
    @Transaction
    @Query("""
        select purchase.*, store.name as name from purchase 
        inner join store on store.id = purchase.store_id
        order by purchase.start_time desc, purchase.payment_order_id desc
        """,
    )
    fun purchasesWithStoreName(): PagingSource<Int, PurchaseWithStoreName>

    /**
     * A null is_complete never counts as finished here, unlike in getLatest.
     */
    @Query("SELECT * FROM purchase WHERE purchase.is_complete = 1 AND purchase.finished_code IS NOT NULL ORDER BY start_time DESC LIMIT 1")
    fun getLatestWithValidExitCode(): LiveData<Purchase?>

    /**
     * This call is neither suspend nor LiveData, so it blocks the calling thread. By default Room
     * rejects it on the main thread.
     */
    @Query("SELECT * FROM purchase WHERE purchase.is_complete = 1 AND purchase.finished_code IS NOT NULL ORDER BY start_time DESC LIMIT 1")
    fun synGetLatestWithValidExitCode(): Purchase?
}
