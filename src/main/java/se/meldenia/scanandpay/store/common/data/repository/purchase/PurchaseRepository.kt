/*
 * Serves stored purchases from PurchaseDao as LiveData, plain lists or a paging source, and keeps
 * their receipts current through refreshExitCodes. Most reads, and the save, first launch
 * refreshExitCodes in a background coroutine without waiting for it, so a caller's first result
 * can come before receipts are cleared or fetched. Receipts fetched from SpockConnection are
 * written back through updatePurchaseWithReceiptString.
 */
package se.meldenia.scanandpay.store.common.data.repository.purchase

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.paging.PagingSource
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import se.meldenia.scanandpay.data.model.domain.Purchase
import se.meldenia.scanandpay.data.model.domain.PurchaseAndStore
import se.meldenia.scanandpay.data.model.domain.PurchaseWithStoreName
import se.meldenia.scanandpay.store.common.data.persistence.PurchaseDao
import se.meldenia.scanandpay.store.common.remote.spock.connection.SpockConnection
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.extensions.isBefore
import se.meldenia.scanandpay.util.extensions.isOlderThan

class PurchaseRepository @Inject constructor(
    val purchaseDao: PurchaseDao,
    private val spockConnection: SpockConnection
) {
    val TAG = "PurchaseRepository"

    fun getLatest(): LiveData<PurchaseAndStore> = purchaseDao.getLatestWithStore()

    /**
     * mustHaveValidExitCode chooses the DAO query; when it is true, each emitted purchase also
     * passes through the ten-minute check below.
     */
    fun getLatestPurchase(mustHaveValidExitCode: Boolean = false): LiveData<Purchase?> {
        GlobalScope.launch(Dispatchers.IO) {
            refreshExitCodes()
        }

        return if (mustHaveValidExitCode) {
            purchaseDao.getLatestWithValidExitCode().map {
                // When isBefore(10, MINUTES) holds for created, observers get a copy with an empty
                // receipt; otherwise they get a plain copy, and a null row stays null.
                if (it?.created?.isBefore(10, TimeUnit.MINUTES) == true) it.copy(receipt = "") else it?.copy()
            }
        } else {
            purchaseDao.getLatest()
        }
    }

    fun savePurchase(purchase: Purchase): Completable {
        return Completable.create {
            // The emitter completes only after synSave returns, so anything chained after this
            // Completable sees the purchase stored.
            GlobalScope.launch(Dispatchers.IO) {
                refreshExitCodes()

                purchaseDao.synSave(purchase)
                it.onComplete()
            }
        }
    }

    private fun updatePurchaseWithReceiptString(paymentOrderId: String, receiptString: String): Completable {
        return Completable.create {
            GlobalScope.launch(Dispatchers.IO) {
                // If no row matches paymentOrderId, the update is skipped, but the Completable
                // still completes.
                val purchase = purchaseDao.synGet(paymentOrderId)
                purchase?.receipt = receiptString
                purchase?.let { purchase -> purchaseDao.update(purchase) }
                it.onComplete()
            }
        }
    }

    fun getPurchases(): LiveData<List<Purchase>> {
        GlobalScope.launch(Dispatchers.IO) {
            refreshExitCodes()
        }

        return purchaseDao.all()
    }

    suspend fun synGetPurchases(): List<Purchase> {
        // The refresh is launched, not awaited, so the returned list can be read before it runs.
        GlobalScope.launch(Dispatchers.IO) {
            refreshExitCodes()
        }

        return purchaseDao.synAll()
    }

    fun getPurchasesWithStoreNames(): PagingSource<Int, PurchaseWithStoreName> {
        return purchaseDao.purchasesWithStoreName()
    }

    // Clears purchases older than an hour, then fetches receipts for purchases that have none.
    suspend fun refreshExitCodes() {
        val purchases = purchaseDao.synAll()
        // isOlderThan(1, HOURS) picks the purchases whose receipt is blanked, and all of them go
        // to the DAO in one update call.
        purchases.filter { it.created.isOlderThan(1, TimeUnit.HOURS) }
            .run { purchaseDao.update(*this.map { it.copy(receipt = "") }.toTypedArray()) }

        // This filter runs on the list read before the blanking, so a purchase just blanked is not
        // refetched in this pass. Each fetch is subscribed on its own and failures are only
        // logged. The write runs in a separately launched coroutine, so this function can return
        // before receipts are stored.
        purchases.filter { it.receipt.isNullOrEmpty() }
            .forEach { purchase ->
                spockConnection.getPaymentReceiptAsString(purchase.paymentId)
                    .flatMapCompletable { updatePurchaseWithReceiptString(purchase.paymentId, it) }
                    .subscribeBy(
                        onError = { ScanAndPayLog.warningLog(TAG, "Could not fetch receipt for ${purchase.paymentId}", it) },
                        onComplete = { ScanAndPayLog.infoLog(TAG, "Fetched receipt for ${purchase.paymentId}") }
                    )
            }
    }
}
