/*
 * A singleton front for the UI that gives one entry point to store selection, the receipt,
 * purchases and payments, mostly by passing calls through to three repositories. Its own logic
 * watches the selected store: on a change it may disconnect from the old store, then rebinds the
 * receipt LiveData to the repository's receipt stream. The storeChange mutex orders that reaction
 * after selectStoreAndRefreshReceipt, so a receipt refreshed there is found and kept. The take
 * methods read and then reset repository state, so each change is handed out once.
 */
package se.meldenia.scanandpay.store

import androidx.lifecycle.LiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers

import java.math.BigDecimal

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.rxCompletable
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

import se.meldenia.scanandpay.data.model.domain.PaymentMethod
import se.meldenia.scanandpay.data.model.domain.Purchase
import se.meldenia.scanandpay.data.model.domain.Receipt
import se.meldenia.scanandpay.data.model.domain.Row
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.remote.extenda.service.responses.CheckoutReceiptResponse
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaControlStatus
import se.meldenia.scanandpay.store.common.data.model.PaymentState
import se.meldenia.scanandpay.store.common.data.repository.purchase.PurchaseRepository
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository
import se.meldenia.scanandpay.store.mcp.data.repository.ExtendaRepository
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.components.MemoryFulMediatorLiveData

@Singleton
class CommunicationHandler @Inject constructor(
    internal val storeInformationRepository: StoreInformationRepository,
    private val extendaRepository: ExtendaRepository,
    private val purchaseRepository: PurchaseRepository
) {

    /**
     * Feeds the read-only receipt property; newReceipt drops its sources and binds it to a fresh
     * repository receipt stream on each non-null store selection.
     */
    private val receiptLiveData = MemoryFulMediatorLiveData<Receipt?>()

    private val TAG = "CommunicationHandler"

    /** Held by a store change or choice from its selection until the moved or new receipt is saved. */
    val storeChange = Mutex()

    /**
     * These three streams are read from the repository once, at construction, and exposed
     * unchanged.
     */
    val swedbankPayRedirectUrl = extendaRepository.swedbankPayRedirectUrl
    val kobeStatus = extendaRepository.kobePaymentState
    val checkoutControlState = extendaRepository.checkoutControlState

    init {
        // Reconnect to the newly selected store and rebind the receipt source; writes that keep
        // the same store selected pass by, and the store selected at start keeps its receipt, as
        // does a receipt already made for or moved to the newly selected store (a new receipt
        // made before the selection, a store change once it has saved the moved receipt).
        var started = false
        // Mapping to documentId and applying distinctUntilChanged means only a real change of the
        // selected store reaches the block. The first emission, the store already selected at
        // start, skips the disconnect step because started is still false. started is set only
        // after that first Completable is built.
        storeInformationRepository.getSelectedStore().map { it?.documentId }.distinctUntilChanged().observeForever { selectedStoreId ->
            (if (started) rxCompletable(Dispatchers.IO) {
                // The saved full receipt holds a store id, not a documentId, so the selection is
                // resolved to its store first. A cleared selection, or one whose store is not
                // found, leaves storeId null and always disconnects.
                val storeId = selectedStoreId?.let { storeInformationRepository.synGetStoreByDocumentId(it)?.id }
                // Waits here while selectStoreAndRefreshReceipt holds the lock. For example, if
                // the selection moves from store A to store B and the refreshed receipt already
                // has B's id, there is no disconnect; a receipt still tagged with A's id causes
                // one.
                storeChange.withLock {
                    if (storeId == null || extendaRepository.synGetFullReceipt()?.storeId != storeId) extendaRepository.disconnectFromStore().await()
                }
            } else Completable.complete()).also { started = true }
                .subscribeOn(Schedulers.io())
                .andThen( selectedStoreId?.let { Completable.fromCallable { newReceipt() } } ?: Completable.complete())
                .subscribeBy(
                    onError = { ScanAndPayLog.errorLog(TAG, "Could not connect to store $selectedStoreId",
                        it
                    ) },
                    onComplete = { ScanAndPayLog.infoLog(TAG, "Connected to store $selectedStoreId") }
                )

        }
    }

    val receipt: LiveData<Receipt?> get() = receiptLiveData
    val selectedStore get() = storeInformationRepository.getSelectedStore()
    val stores get() = storeInformationRepository.getStores()

    /**
     * Returns the pending deleted rows and clears them, so a second call returns an empty list
     * until the repository records more.
     */
    fun takeDeletedRows(): List<Row> {
        val deletedRows = extendaRepository.deletedRows
        extendaRepository.deletedRows = listOf()
        return deletedRows
    }
    /**
     * Has the same read-then-clear behaviour as takeDeletedRows, applied to the EANs whose prices
     * changed.
     */
    fun takeUpdatedProducts() = extendaRepository.eanWithUpdatedPrices.also { extendaRepository.eanWithUpdatedPrices = listOf() }
    suspend fun refreshReceipt(updatedCart: Boolean = false) {
        extendaRepository.getLatestReceipt(updatedCart)
    }
    suspend fun synGetReceipt() = extendaRepository.synGetReceipt()
    fun addToReceipt(ean: String): Single<Row> {
        return extendaRepository.addToReceipt(ean)
    }

    fun removeFromReceipt(ean: String, quantity: Int = 1) {
        extendaRepository.removeFromReceipt(ean, quantity)
    }

    fun emptyReceipt() {
        extendaRepository.emptyReceipt()
    }
    fun deleteLocalReceipt(): Completable {
        return extendaRepository.deleteLocalReceipt()
    }

    /**
     * Runs on the main thread, where LiveData sources are attached. It removes the old sources
     * first, so a previous store's receipt no longer posts into receiptLiveData.
     */
    private fun newReceipt() {
        GlobalScope.launch (Dispatchers.Main) {
            receiptLiveData.removeRememberedSources()
            receiptLiveData.addSource2(extendaRepository.getReceipt(), {
                receiptLiveData.postValue(it)
            }, true)

        }
    }

    fun getLatestPurchase(mustHaveValidExitCode: Boolean = false) = purchaseRepository.getLatestPurchase(mustHaveValidExitCode)
    fun savePurchase(purchase: Purchase): Completable {
        return purchaseRepository.savePurchase(purchase)
    }

    fun refreshStores(forceUpdate: Boolean = false) {
        storeInformationRepository.refresh(forceUpdate)
    }

    /**
     * refreshReceipt runs as soon as this method is called, before the returned Completable is
     * subscribed. The selection itself runs only on subscribe.
     */
    fun selectStoreRx(id: String): Completable {
        return storeInformationRepository.selectStoreRx(id).also {
            extendaRepository.refreshReceipt()
        }
    }

    /**
     * Unlike selectStoreRx, the receipt is refreshed only after the selection has completed, under
     * storeChange, so the selection's observer finds the new receipt saved and keeps it.
     */
    suspend fun selectStoreAndRefreshReceipt(id: String) = storeChange.withLock {
        storeInformationRepository.selectStoreRx(id).await()
        extendaRepository.refresh()
    }
    suspend fun synGetSelectedStore() = storeInformationRepository.synGetSelectedStore()

    /**
     * Looks the store up on the IO dispatcher after subscription. It emits the store if one is
     * selected and otherwise completes empty.
     */
    fun getSelectedStoreRx() = Maybe.create<Store> { emitter ->
        GlobalScope.launch (Dispatchers.IO) {
            storeInformationRepository.synGetSelectedStore().also {
                it?.let { emitter.onSuccess(it) } ?:  emitter.onComplete()
            }
        }
    }

    fun removeSelection() {
        storeInformationRepository.removeSelection()
    }

    fun removeSelectionRx(): Completable {
        return storeInformationRepository.removeSelectionRx()
    }

    fun checkout(): Single<CheckoutReceiptResponse> {
        return extendaRepository.checkout()
    }

    fun getStoreByDocumentId(documentId: String): LiveData<Store?> {
        return storeInformationRepository.getStoreByDocumentId(documentId)
    }

    /**
     * Moves the repository call onto the IO dispatcher and returns its result.
     */
    suspend fun cancelTransaction(transactionId: String): Boolean = withContext(Dispatchers.IO) {
        return@withContext extendaRepository.cancelTransaction(transactionId)
    }

    fun pauseControlStatus() {
        // The flag stays set until checkControlStatus clears it.
        extendaRepository.pauseControlStatus = true
    }

    fun checkControlStatus(): Single<ExtendaControlStatus> {
        // The pause flag is cleared before the status request is built, so any check resumes
        // control-status handling.
        extendaRepository.pauseControlStatus = false
        return extendaRepository.getControlStatus()
    }

    fun performPayment(remainingCost: BigDecimal?, paymentType: PaymentMethod.PaymentType): Flowable<PaymentState> {
        return extendaRepository.pay(remainingCost, paymentType)
    }

    fun initPayment(): Completable = extendaRepository.initPayment()

    fun performGiftCardPayment(amountToPay: BigDecimal, giftCardNumber: String): Completable {
        return extendaRepository.redeemGiftCard(amountToPay, giftCardNumber)
    }

    fun pollPaymentStatus(): Single<Purchase> {
        return extendaRepository.pollPaymentStatus()
    }

    fun pausePollPaymentStatus() {
        extendaRepository.pausePollPaymentStatus()
    }

    fun abortPayment() {
        extendaRepository.abortPayment()
    }

    fun pauseSeamlessPayment() {
        extendaRepository.pauseSeamlessPayment()
    }

    fun abortSeamlessPayment() {
        extendaRepository.abortSeamlessPayment()
    }

    suspend fun acceptUpdatedReceipt() {
        extendaRepository.acceptUpdatedReceipt()
    }

    suspend fun changeStore(id: String): Boolean {
        return extendaRepository.changeStore(id)
    }

}
