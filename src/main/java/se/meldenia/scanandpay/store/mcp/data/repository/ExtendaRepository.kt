/*
 * Keeps a shopping receipt in step between a remote checkout service, reached through
 * extendaConnection, and a local database of receipt, product and discount rows, and drives the
 * checkout, control and payment flows on top of it. Most calls that change state start work on
 * GlobalScope with Dispatchers.IO and report back through Rx Single, Completable or Flowable, or
 * through LiveData read from the receipt DAO. In this class, remote receipts reach the database
 * through persistReceipt, which stamps them with the selected store id and keeps any checkout
 * state already stored. Longer flows such as CheckoutFlow, ControlStatusPoller and the payment
 * actions are handed this repository, and they share its pause and abort flags, LiveData fields
 * and DAOs. removeFromReceipt and emptyReceipt call refresh first, so a receipt that is stale or
 * belongs to another store is dropped and replaced before the remote change.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.processors.PublishProcessor
import io.reactivex.rxjava3.schedulers.Schedulers
import java.math.BigDecimal
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.rx3.awaitSingleOrNull
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.data.model.domain.PaymentMethod
import se.meldenia.scanandpay.data.model.domain.Purchase
import se.meldenia.scanandpay.data.model.domain.Receipt
import se.meldenia.scanandpay.data.model.domain.Row
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.remote.extenda.connection.ExtendaConnection
import se.meldenia.scanandpay.remote.extenda.model.ExtendaOptionalDiscount
import se.meldenia.scanandpay.remote.extenda.model.ExtendaReceipt
import se.meldenia.scanandpay.remote.extenda.model.UnhandledArticle
import se.meldenia.scanandpay.remote.extenda.service.responses.CheckoutReceiptResponse
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaControlStatus
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaControlStatusResponse
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaPaymentStatusResponse
import se.meldenia.scanandpay.remote.extenda.service.responses.InitPaymentResponse
import se.meldenia.scanandpay.remote.kobe.KobeConnection
import se.meldenia.scanandpay.remote.kobe.KobePaymentResponse
import se.meldenia.scanandpay.remote.kobe.KobePaymentState
import se.meldenia.scanandpay.remote.kobe.KobeTopLevelPaymentResponse
import se.meldenia.scanandpay.store.StoreRepository
import se.meldenia.scanandpay.store.common.data.model.PaymentState
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository
import se.meldenia.scanandpay.store.mcp.data.mapper.CheckoutReceiptResponseToMCPDBCheckoutReceiptMapper
import se.meldenia.scanandpay.store.mcp.data.mapper.MCPDBFullReceiptToReceipt2Mapper
import se.meldenia.scanandpay.store.mcp.data.mapper.MCPDiscountToMCPDBDiscountMapper
import se.meldenia.scanandpay.store.mcp.data.mapper.MCPProductToMCPDBProductMapper
import se.meldenia.scanandpay.store.mcp.data.mapper.MCPProductToRow2Mapper
import se.meldenia.scanandpay.store.mcp.data.mapper.MCPReceiptToMCPDBReceiptMapper
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPDiscountDao
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPProductDao
import se.meldenia.scanandpay.store.mcp.data.persistence.dao.MCPReceiptDao
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBReceipt
import se.meldenia.scanandpay.util.Analytics
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.SecurityHelper
import se.meldenia.scanandpay.util.extensions.isOlderThan

/**
 * Implements StoreRepository. Most collaborators are internal rather than private, so the flow and
 * action classes that receive this repository can reach the connections, DAOs and security helper
 * directly.
 */
@Suppress("LongParameterList", "TooManyFunctions")
class ExtendaRepository @Inject constructor(
    internal val extendaConnection: ExtendaConnection,
    internal val mcpDiscountDao: MCPDiscountDao,
    internal val mcpProductDao: MCPProductDao,
    internal val mcpReceiptDao: MCPReceiptDao,
    internal val storeRepository: StoreInformationRepository,
    internal val kobeConnection: KobeConnection,
    internal val securityHelper: SecurityHelper,
    private val remoteConfigRepository: RemoteConfigRepository,
    internal val analytics: Analytics
) : StoreRepository {

    internal val TAG = ExtendaRepository::class.java.simpleName

    var pauseControlStatus: Boolean = false

    /**
     * Reset to false by getKobePayment before each payment poll, and set to true by
     * abortSeamlessPayment and pauseSeamlessPayment. The polling code that is given this
     * repository can therefore observe them while it runs.
     */
    var abortSeamlessPayment: Boolean = false
    var pauseSeamlessPayment: Boolean = false

    /**
     * Set to true by pausePollPaymentStatus and cleared again each time getPaymentStatus is
     * called.
     */
    var pausePaymentStatus: Boolean = false

    /**
     * While this is true, getPaymentStatus returns null instead of starting a second status poll.
     * Nothing in this class sets it.
     */
    var getStatusPaymentRequestInProgress: Boolean = false

    // Swedbank Pay redirect url
    val swedbankPayRedirectUrl = MutableLiveData<String>()

    val kobePaymentState = MutableLiveData<KobeTopLevelPaymentResponse>()
    /**
     * Cleared with setValue at the start of getControlStatus and with postValue in
     * clearCheckoutState.
     */
    val checkoutControlState = MutableLiveData<List<ExtendaControlStatusResponse>>()

    // These variables store info about changes that happen to the receipt during Switch Store
    var deletedRows = listOf<Row>()
    /**
     * Both lists are replaced wholesale by compareReceiptRows on every changeStore, so they only
     * describe the most recent store switch.
     */
    var eanWithUpdatedPrices = listOf<String>()

    /**
     * The DAO LiveData is transformed with androidx map, so every database change is run through
     * the mapper again on the main thread before observers see it.
     */
    override fun getReceipt(): LiveData<Receipt?> {
        ScanAndPayLog.debugLog(TAG, "getReceipt")
        return mcpReceiptDao.getReceipt().map { mcpdbFullReceipt ->
            MCPDBFullReceiptToReceipt2Mapper.map(mcpdbFullReceipt)
        }
    }

    /**
     * One-shot suspending read of the mapped receipt. Later methods use it when they need the
     * receipt id or the stored checkout response.
     */
    override suspend fun synGetReceipt(): Receipt? {
        return MCPDBFullReceiptToReceipt2Mapper.map(mcpReceiptDao.synGetReceipt())
    }

    /**
     * Returns the database entity rather than the domain Receipt, so callers can edit
     * checkoutReceipt and save it back with synSave.
     */
    suspend fun synGetFullReceipt(): MCPDBReceipt? {
        return mcpReceiptDao.synGet()
    }

    /**
     * The Single only signals once the addToReceipt overload that takes the emitter calls it from
     * the IO coroutine.
     */
    override fun addToReceipt(ean: String): Single<Row> = Single.create { emitter ->
        ScanAndPayLog.debugLog(TAG, "addToReceipt")
        GlobalScope.launch(Dispatchers.IO) {
            addToReceipt(ean, emitter)
        }
    }

    internal fun checkForAgeRestriction(
        store: Store,
        receipt: ExtendaReceipt,
        receiptId: Int,
        ean: String
    ): Single<ExtendaReceipt> {
        // The stored age is compared directly with the product's limit, so a product limit of 0 is
        // never blocked by this check.
        val ageLimit = securityHelper.storedAgeObservable.get()
        // Only the first item of the returned receipt is inspected. A missing item list or a
        // missing limit counts as 0, which means there is no restriction.
        val productAgeLimit = receipt.items?.firstOrNull()?.ageLimit ?: 0

        // A non-null store setting wins, and remote config is consulted only when the store leaves
        // it null.
        val isEighteenLimitionAllowedForStore: Boolean =
            store.allowProductRestrictionEighteen
                ?: remoteConfigRepository.getAllowPurchaseWithAgeLimit18()

        // The 18 check comes first, so in a store that disallows 18 the purchase is blocked even
        // for a customer who is old enough. Example: a product limit of 15 with a stored age of 14
        // gives ProductHasAgeLimitUnderAgedException(15), while a stored age of 20 gives null and
        // the receipt passes through unchanged.
        val exception = if (productAgeLimit != 0) {
            when {
                (productAgeLimit == 18 && !isEighteenLimitionAllowedForStore) -> {
                    ScanAndPayException.ProductAgeLimitPurchaseBlocked
                }
                (ageLimit < productAgeLimit) -> {
                    ScanAndPayException.ProductHasAgeLimitUnderAgedException(productAgeLimit)
                }
                else -> {
                    null
                }
            }
        } else {
            null
        }

        return exception?.let {
            // When a restriction applies, one unit of the EAN is removed remotely and the updated
            // receipt is persisted in the background. The throw inside doOnSuccess then turns the
            // Single into an error carrying that exception, so the caller never receives the
            // receipt.
            extendaConnection.removeProductFromReceipt(receiptId, ean, 1).doOnSuccess { updatedReceipt ->
                GlobalScope.launch(Dispatchers.IO) {
                    persistReceipt(updatedReceipt)
                }
                throw exception
            }
        } ?: Single.just(receipt)
    }

    override fun removeFromReceipt(ean: String, quantity: Int) {
        ScanAndPayLog.debugLog(TAG, "removeFromReceipt")
        // Fire and forget: failures reach analytics only and are not reported to the caller.
        // refresh runs first, so a stale receipt may be replaced before the removal is attempted.
        GlobalScope.launch(Dispatchers.IO) {
            refresh()
            val storeId = storeRepository.synGetSelectedStore()?.id
            val receiptId = mcpReceiptDao.synGet()?.id

            // The store id is only checked for presence. The remote call uses just the receipt id,
            // the EAN and the quantity.
            if (storeId != null && receiptId != null) {
                // The returned receipt is saved in its own coroutine, so the analytics success
                // event may be sent before the database reflects the removal.
                extendaConnection.removeProductFromReceipt(receiptId, ean, quantity).doOnSuccess { receipt ->
                    GlobalScope.launch(Dispatchers.IO) {
                        persistReceipt(receipt)
                    }
                }.subscribeBy(
                    onError = { throwable ->
                        analytics.sendProductRemovedWithError("Remove from receipt: error ${ean}: ${throwable.localizedMessage}")
                    },
                    onSuccess = {
                        analytics.sendProductRemovedEvent(ean)
                    }
                )
            } else {
                ScanAndPayLog.errorLog(
                    TAG,
                    "Can't delete a product from a receipt if a store hasn't been selected or we lack a receipt id"
                )
            }
        }
    }

    override fun emptyReceipt() {
        ScanAndPayLog.debugLog(TAG, "emptyReceipt")
        // Local tables are cleared only after the remote cart reports completion. If emptyCart
        // fails, the local receipt, products and discounts are kept.
        GlobalScope.launch(Dispatchers.IO) {
            refresh()
            val storeId = storeRepository.synGetSelectedStore()?.id
            val receiptId = mcpReceiptDao.synGet()?.id

            if (storeId != null && receiptId != null) {
                extendaConnection.emptyCart(receiptId).doOnComplete {
                    mcpDiscountDao.deleteAll()
                    mcpProductDao.deleteAll()
                    mcpReceiptDao.delete()
                }.subscribeBy(
                    onError = { throwable ->
                        analytics.sendEmptyReceiptWithError("Empty receipt error: ${throwable.localizedMessage}")
                    },
                    onComplete = {
                        analytics.sendEmptyReceiptEvent()
                    }
                )
            } else {
                // Without a store or receipt id there is no remote cart to empty, so only the
                // local data is cleared.
                ScanAndPayLog.errorLog(TAG, "Can't delete a receipt if a store hasn't been selected or we lack a receipt id")
                mcpDiscountDao.deleteAll()
                mcpProductDao.deleteAll()
                mcpReceiptDao.delete()
            }
        }
    }

    suspend fun acceptUpdatedReceipt() {
        // Returns quietly when there is no local receipt or no checkout receipt to accept.
        val updatedReceipt = synGetFullReceipt() ?: return
        val receiptFromApi = updatedReceipt.checkoutReceipt ?: return
        // The server receipt is kept, but it is no longer marked updated, and the control it
        // asked for is done, so the offer screen goes on to the payment.
        updatedReceipt.checkoutReceipt =
            receiptFromApi.copy(
                controlTypes = listOf(),
                receiptUpdated = false
            )
        // All other checkout receipt fields are carried over unchanged by copy.
        mcpReceiptDao.synSave(updatedReceipt)
    }

    /**
     * Undoes a checkout locally. It drops the stored checkout receipt, forgets the active payment
     * and gift card info, and resets both LiveData fields with postValue so that it can run on the
     * IO thread.
     */
    private suspend fun clearCheckoutState() {
        val receipt = synGetFullReceipt()
        receipt?.checkoutReceipt = null
        receipt?.let {
            mcpReceiptDao.synSave(it)
        }
        securityHelper.clearActivePaymentInfo()
        securityHelper.clearActiveGiftCardInfo()
        swedbankPayRedirectUrl.postValue(null)
        checkoutControlState.postValue(null)
    }

    internal fun persistCheckoutState(checkoutResponse: CheckoutReceiptResponse) {
        // Fire and forget. If no local receipt exists yet, the checkout response is mapped nowhere
        // and is dropped.
        GlobalScope.launch(Dispatchers.IO) {
            val persistedReceipt = mcpReceiptDao.synGet()
            persistedReceipt?.let {
                it.checkoutReceipt =
                    CheckoutReceiptResponseToMCPDBCheckoutReceiptMapper.map(checkoutResponse)
            }
            persistedReceipt?.let {
                mcpReceiptDao.synSave(it)
            }
        }
    }

    /**
     * unhandledArticles is accepted but not read. Example: old rows A at 10 and B at 5, and new
     * rows A at 8 and C at 3, give deletedRows [B] and eanWithUpdatedPrices [A, C], because C has
     * no old row and null differs from 3.
     */
    private fun compareReceiptRows(
        oldRows: List<Row>,
        newRows: List<Row>,
        unhandledArticles: List<UnhandledArticle>
    ) {
        // associateBy keeps the last row for each EAN, so duplicate EAN rows count as one in both
        // comparisons.
        val oldRowsMap = oldRows.associateBy { it.ean }
        val newRowsMap = newRows.associateBy { it.ean }

        deletedRows = (oldRowsMap - newRowsMap.keys).values.toList()
        eanWithUpdatedPrices = newRows.filter {
            oldRowsMap[it.ean]?.priceAfterCut != it.priceAfterCut
        }.map {
            it.ean
        }
    }

    override suspend fun changeStore(storeId: String): Boolean {
        // Returns false without calling the server when there is no local receipt.
        val receipt = synGetReceipt() ?: return false
        val (unhandledArticles, extendaReceipt) = extendaConnection.changeStore(
            receipt.id,
            storeId
        )

        val oldRows = receipt.rows ?: listOf()
        val newRows = extendaReceipt.items?.map {
            MCPProductToRow2Mapper.map(it)
        } ?: listOf()
        compareReceiptRows(oldRows, newRows, unhandledArticles)
        // persistReceipt stamps the receipt with the store currently selected in storeRepository,
        // not with the storeId argument passed here.
        persistReceipt(extendaReceipt, forceRefresh = true)

        // True tells the caller that at least one row was dropped or repriced by the switch.
        return deletedRows.isNotEmpty() ||
            eanWithUpdatedPrices.isNotEmpty()
    }

    /**
     * setValue runs at subscription time and must be called on the main thread, so this Single has
     * to be subscribed there. The checkout itself runs in CheckoutFlow on IO.
     */
    override fun checkout(): Single<CheckoutReceiptResponse> = Single.create { emitter ->
        swedbankPayRedirectUrl.value = null
        GlobalScope.launch(Dispatchers.IO) {
            CheckoutFlow(this@ExtendaRepository, emitter).run()
        }
    }

    suspend fun cancelTransaction(transactionId: String): Boolean {
        // await throws on a failed request. Any HTTP code other than 200 returns false and leaves
        // the checkout state in place.
        val cancelTransaction = extendaConnection.cancelTransaction(transactionId).await()
        if (cancelTransaction.code() != 200) {
            return false
        }

        clearCheckoutState()
        return true
    }

    suspend fun getOptionalDiscounts(): List<ExtendaOptionalDiscount>? {
        ScanAndPayLog.debugLog(TAG, "getOptionalDiscounts")
        // Returns null both when there is no local receipt and when the request fails, so callers
        // cannot tell the two cases apart.
        val receiptId = synGetFullReceipt()?.id ?: run { return null }
        try {
            return extendaConnection.getOptionalDiscounts(receiptId).await()
        } catch (e: Exception) {
            ScanAndPayLog.errorLog(TAG, "Cannot get optional discounts for receipt $receiptId", e)
        }
        return null
    }

    suspend fun refreshOptionalDiscounts() {
        try {
            // A missing local receipt is thrown only to be logged by the catch below, so callers
            // see no error in either case.
            val receipt = synGetFullReceipt() ?: throw ScanAndPayException.MissingLocalReceipt
            extendaConnection.refreshOptionalDiscounts(receipt.id)
        } catch (e: Exception) {
            ScanAndPayLog.errorLog(TAG, "Cannot refresh optional discounts", e)
        }
    }

    suspend fun activateOptionalDiscount(discountId: String): List<ExtendaOptionalDiscount>? {
        ScanAndPayLog.debugLog(TAG, "activateOptionalDiscount")
        val receiptId = synGetFullReceipt()?.id ?: run { return null }
        try {
            // On success the server's updated discount list is returned. On any exception the
            // error is logged and the method falls through to null.
            return extendaConnection.activateOptionalDiscount(receiptId, discountId).await()
        } catch (e: Exception) {
            ScanAndPayLog.errorLog(
                TAG,
                "Could not activate optional discount $discountId for receipt $receiptId",
                e
            )
        }
        return null
    }

    suspend fun deactivateOptionalDiscount(discountId: String): List<ExtendaOptionalDiscount>? {
        val receiptId = synGetFullReceipt()?.id ?: run { return null }
        try {
            // Mirrors activateOptionalDiscount. It returns the updated list, or null after logging
            // a failure.
            return extendaConnection.deactivateOptionalDiscount(receiptId, discountId).await()
        } catch (e: Exception) {
            ScanAndPayLog.errorLog(
                TAG,
                "Could not deactivate optional discount $discountId for receipt $receiptId",
                e
            )
        }
        return null
    }

    fun getControlStatus(): Single<ExtendaControlStatus> {
        // This runs when getControlStatus is called, not at subscription, and setValue requires
        // the main thread.
        checkoutControlState.value = null

        return Single.create { emitter ->
            GlobalScope.launch(Dispatchers.IO) {
                ControlStatusPoller(this@ExtendaRepository, emitter).run()
            }
        }
    }

    /**
     * Payment and gift card info are cleared at subscription time. The three tables are cleared on
     * IO, discounts and products before the receipt, and completion is signalled only after all
     * three deletes.
     */
    override fun deleteLocalReceipt(): Completable = Completable.create { emitter ->
        securityHelper.clearActivePaymentInfo()
        securityHelper.clearActiveGiftCardInfo()
        GlobalScope.launch(Dispatchers.IO) {
            mcpDiscountDao.synDeleteAll()
            mcpProductDao.synDeleteAll()
            mcpReceiptDao.synDelete()

            emitter.onComplete()
        }
    }

    override fun disconnectFromStore(): Completable =
        Completable.defer {
            // Each subscription builds a fresh deleteLocalReceipt, so disconnecting just drops the
            // local receipt and payment info.
            deleteLocalReceipt()
        }

    override fun initPayment(): Completable = Completable.create { emitter ->
        GlobalScope.launch(Dispatchers.IO) {
            // Payment can only start after a checkout has stored its response on the receipt.
            if (synGetReceipt()?.checkoutResponse == null) {
                emitter.onError(ScanAndPayException.PaymentMissingTransactionIdException)
                return@launch
            }
            initPaymentReceipt(this@ExtendaRepository, emitter)
        }
    }

    override fun redeemGiftCard(amountToPay: BigDecimal, giftCardNumber: String): Completable =
        Completable.create { emitter ->
            GlobalScope.launch(Dispatchers.IO) {
                // The action object is created and invoked at once through its invoke operator.
                RedeemGiftCardAction(this@ExtendaRepository, emitter, giftCardNumber, amountToPay)()
            }
        }

    /**
     * Waits GET_KOBE_PAYMENT_RETRY_DELAY before every request and repeats without limit until a
     * state other than CREATED or IN_PROGRESS arrives. takeUntil lets that final response through
     * and lastOrError emits it. Example: CREATED, IN_PROGRESS and then a final state take three
     * requests and about 6 s. An error from getPayment ends the chain.
     */
    internal fun pollGiftCardStatus(
                id: String
            ): Single<KobeTopLevelPaymentResponse> =
                Completable.timer(GET_KOBE_PAYMENT_RETRY_DELAY, TimeUnit.MILLISECONDS)
                    .andThen(kobeConnection.getPayment(id))
                    .repeat()
                    .takeUntil(Predicate { response ->
                        when (response.payment.paymentState) {
                            KobePaymentState.IN_PROGRESS,
                            KobePaymentState.CREATED -> false
                            else -> true
                        }
                    })
                    .lastOrError()
        
    override fun pay(remainingCost: BigDecimal?, paymentType: PaymentMethod.PaymentType): Flowable<PaymentState> {
            // Emits Initiated, InitiatePaymentCompleted only for the ZERO type, and then
            // GetPaymentCompleted, and completes once the payment poll succeeds. offer drops a
            // state that the subscriber has not requested.
            val paymentStateChanges = PublishProcessor.create<PaymentState>()
    
            GlobalScope.launch(Dispatchers.IO) {
                val receipt = synGetReceipt()
                val checkoutResponse = receipt?.checkoutResponse ?: run {
                    paymentStateChanges.onError(ScanAndPayException.PaymentInitPaymentException)
                    return@launch
                }
    
                // A non-null remainingCost wins over the checkout amount. Example: a remainingCost
                // of 50 is charged even if checkoutResponse.paymentAmount is 120.
                val paymentAmount = remainingCost ?: checkoutResponse.paymentAmount ?: run {
                    paymentStateChanges.onError(ScanAndPayException.PaymentInitPaymentException)
                    return@launch
                }
    
                if (remainingCost != null) {
                    ScanAndPayLog.infoLog(TAG, "Using stored remainingCost")
                }
    
                val orderRef = securityHelper.activeOrderReference
                if (orderRef == null) {
                    paymentStateChanges.onError(ScanAndPayException.PaymentMissingOrderRefException)
                    return@launch
                }
    
                // This Single is only built here. It runs only if awaited below, which happens
                // only when no active payment id is stored, so a resumed payment never initiates a
                // second one.
                val paymentId = initiatePayment(paymentAmount, orderRef, paymentType)
                    .doOnSuccess {
                        // Payment info is stored before launchPayment is checked. A false result
                        // throws inside doOnSuccess, and that error is passed to onErrorComplete.
                        securityHelper.storeActivePaymentInfo(it.payment.id, orderRef)
                        launchPayment(it.payment, paymentStateChanges, paymentType) || throw ScanAndPayException.PaymentInitPaymentException
                    }
                    .map { it.payment.id }
                    .onErrorComplete {
                        paymentStateChanges.onError(it)
                        true
                    }
    
                val trustedPaymentId = securityHelper.activePaymentId?.also {
                    ScanAndPayLog.debugLog(TAG, "Using stored paymentId")
                } ?: paymentId.awaitSingleOrNull() ?: return@launch
    
                paymentStateChanges.offer(PaymentState.Initiated)
                getKobePayment(trustedPaymentId).doOnSuccess {
                    paymentStateChanges.offer(PaymentState.GetPaymentCompleted)
                }.subscribeBy(
                    onError = { paymentStateChanges.onError(it) },
                    onSuccess = { paymentStateChanges.onComplete() }
                )
            }
    
            return paymentStateChanges.hide()
        }
    
        /**
         * SWP_MENU counts as launched only when the response carries a redirectCheckout, and
         * nothing is published for it here. ZERO publishes InitiatePaymentCompleted with no data.
         * Any other type returns false, which makes pay fail with PaymentInitPaymentException.
         */
        private fun launchPayment(
            payment: KobePaymentResponse,
            publisher: PublishProcessor<PaymentState>,
            paymentType: PaymentMethod.PaymentType,
        ): Boolean = when (paymentType) {
            PaymentMethod.PaymentType.SWP_MENU -> payment.details
                ?.swpMenu?.takeIf { it.redirectCheckout != null } != null
            PaymentMethod.PaymentType.ZERO -> {
                publisher.offer(PaymentState.InitiatePaymentCompleted(null))
                true
            }
            else -> false
        }
    
        /**
         * Runs PollPaymentStatusAction on IO, and that action signals the emitter.
         */
        fun pollPaymentStatus(): Single<Purchase> = Single.create { emitter ->
            GlobalScope.launch(Dispatchers.IO) {
                PollPaymentStatusAction(this@ExtendaRepository, emitter).run()
            }
        }
    
        fun pausePollPaymentStatus() {
            // getPaymentStatus clears this flag again.
            pausePaymentStatus = true
        }
    
        /**
         * initPaymentRequest runs on the subscribing thread. Inside the lambda, this refers to the
         * repository.
         */
        internal fun initPayment(transactionId: String): Single<InitPaymentResponse> =
            Single.create { emitter ->
                initPaymentRequest(this, transactionId, emitter)
            }
    
        /**
         * InitiatePaymentAction runs synchronously on whatever thread subscribes. In pay that is
         * the IO coroutine that awaits it.
         */
        private fun initiatePayment(
            amountInclVat: BigDecimal,
            extendaOrderReference: String,
            paymentType: PaymentMethod.PaymentType,
        ): Single<KobeTopLevelPaymentResponse> = Single.create { emitter ->
            InitiatePaymentAction(amountInclVat, this, extendaOrderReference, emitter, paymentType).run()
        }
    
        fun getKobePayment(paymentId: String): Single<KobeTopLevelPaymentResponse> {
            // The flags are reset when getKobePayment is called, not at subscription, so a pause
            // or abort set before that call is discarded.
            abortSeamlessPayment = false
            pauseSeamlessPayment = false
    
            // The inner Single does the polling. Its outcome is routed to handlers that receive
            // the outer emitter, and they decide what the caller sees.
            return Single.create { emitter ->
                Single.create<KobeTopLevelPaymentResponse> { polling ->
                    kobePaymentPolling(this, paymentId, polling)
                }.subscribeBy(
                    onError = KobePaymentErrorHandler(this, emitter),
                    onSuccess = KobePaymentResultHandler(emitter, this)
                )
            }
        }
    
        internal fun getPaymentStatus(transactionId: String): Single<ExtendaPaymentStatusResponse>? {
            // The pause flag is cleared even when the call then returns null.
            pausePaymentStatus = false
            // While a status request is in flight no second polling is started.
            if (getStatusPaymentRequestInProgress) return null
    
            // Callers must handle a null result, which means a status poll was already in flight.
            return Single.create { emitter ->
                paymentStatusPolling(this, transactionId, emitter)
            }
        }
    
        ////////////////// CLEANUP AND SPECIALIZED CASES //////////////////////
    
        override fun refreshReceipt() {
            GlobalScope.launch(Dispatchers.IO) {
                refresh()
            }
        }
    
        suspend fun getLatestReceipt(updatedCart: Boolean = false) {
            val currentReceipt: Receipt? = synGetReceipt()
            // Unlike refresh, this fails loudly when there is no local receipt.
            currentReceipt ?: throw ScanAndPayException.MissingLocalReceipt
    
            val id = currentReceipt.id
            val updatedReceipt = extendaConnection.getReceipt(id).await()
            // Only an updated cart overwrites the stored checkout amount. Example: a server total
            // of 95 replaces a stored payment amount of 100.
            val forceTotalAmount: BigDecimal? = if (updatedCart) {
                updatedReceipt.totalAmount
            } else {
                null
            }
    
            persistReceipt(updatedReceipt, forceRefresh = true, forceTotalAmount = forceTotalAmount)
        }
    
        override fun abortPayment() {
            // Payment info is cleared at once, and local rows are deleted on IO. The remote cart
            // is left untouched, unlike deleteReceipt.
            securityHelper.clearActivePaymentInfo()
            securityHelper.clearActiveGiftCardInfo()
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    mcpDiscountDao.synDeleteAll()
                    mcpProductDao.synDeleteAll()
                    mcpReceiptDao.synDelete()
                } catch (e: Exception) {
                    // Deletion failures are ignored
                }
            }
        }
    
        override fun pauseSeamlessPayment() {
            pauseSeamlessPayment = true
        }
    
        override fun abortSeamlessPayment() {
            abortSeamlessPayment = true
        }
    
        suspend fun createNewReceipt(storeId: String) {
            // Local data is removed before the remote call. If newReceipt fails, the exception
            // propagates and no local receipt remains.
            mcpDiscountDao.synDeleteAll()
            mcpProductDao.synDeleteAll()
            mcpReceiptDao.synDelete()
    
            val receipt = extendaConnection.newReceipt(storeId).await()
            persistReceipt(receipt)
        }
    
        /**
         * Refreshes the receipt, deleting it should it be older than two hours, or if it belongs to
         * a different store. A new receipt will be retrieved through the Extenda system if we're
         * missing a receipt in local storage.
         */
        internal suspend fun refresh() {
            ScanAndPayLog.debugLog(TAG, "refresh")
    
            val store = storeRepository.synGetSelectedStore()
            var receipt = mcpReceiptDao.synGet()
    
            val lastUpdated = receipt?.lastUpdated
            // A receipt counts as valid only if it exists, has a timestamp and is at most two
            // hours old. Example: one last updated three hours ago is invalid and is deleted.
            val isValid = receipt != null && lastUpdated != null && !lastUpdated.isOlderThan(2, TimeUnit.HOURS)
    
            // && binds tighter than ||, so this reads as not valid, or a store is selected and the
            // receipt's storeId differs. With no store selected, only age matters.
            if (!isValid || store != null && receipt?.storeId != store.id) {
                try {
                    mcpDiscountDao.synDeleteAll()
                    mcpProductDao.synDeleteAll()
                    mcpReceiptDao.synDelete()
                } catch (e: Exception) {
                    // Deletion failures are ignored
                }
            }
    
            try {
                // The receipt is read again because it may have just been deleted.
                receipt = mcpReceiptDao.synGet()
                // creating a receipt remotely and storing it locally
                if (receipt == null && store != null) {
                    // Both the request and its result stay on the IO scheduler, and await suspends
                    // until it finishes.
                    val receiptObservable =
                        extendaConnection.newReceipt(store.id)
                            .subscribeOn(Schedulers.io())
                            .observeOn(Schedulers.io())
    
                    val fetchedReceipt = receiptObservable.await()
    
                    persistReceipt(fetchedReceipt)
                }
            } catch (e: Exception) {
                // Failures are ignored
            }
        }
    
        internal suspend fun persistReceipt(extendaReceipt: ExtendaReceipt, forceRefresh: Boolean = false, forceTotalAmount: BigDecimal? = null) {
            ScanAndPayLog.infoLog(TAG, "ExtendaReceipt to be persisted $extendaReceipt")
            // With no selected store the let block below is skipped, and nothing is saved without
            // any error.
            val storeId: String? = storeRepository.synGetSelectedStore()?.id
            // The checkout receipt already stored is read before the overwrite, so a receipt
            // update never loses an ongoing checkout.
            val checkoutReceipt = mcpReceiptDao.synGetReceipt()?.receipt?.checkoutReceipt
            if (forceTotalAmount != null) {
                // This mutates the stored checkout receipt object in place, and that object is
                // then attached to the new entity below.
                checkoutReceipt?.paymentAmount = forceTotalAmount
            }
    
            storeId?.let {
                // Mappers
                val MCPProductToMCPDBProductMapper =
                    MCPProductToMCPDBProductMapper(
                        extendaReceipt.id
                    )
                val MCPDiscountToMCPDBDiscountMapper =
                    MCPDiscountToMCPDBDiscountMapper(
                        extendaReceipt.id
                    )
                val MCPReceiptToMCPDBReceiptMapper =
                    MCPReceiptToMCPDBReceiptMapper(storeId)
    
                // The mappers are keyed on the remote receipt id so that products and discounts
                // link to this receipt. The copy re-attaches the preserved checkout receipt.
                val db = MCPReceiptToMCPDBReceiptMapper.map(extendaReceipt).copy(
                    checkoutReceipt = checkoutReceipt
                )
                val products = extendaReceipt.items?.map { MCPProductToMCPDBProductMapper.map(it) } ?: listOf()
                val discounts = extendaReceipt.discounts?.map { MCPDiscountToMCPDBDiscountMapper.map(it) } ?: listOf()
    
                //persist to DB
                mcpReceiptDao.synFullSave(db, products, discounts, forceRefresh)
            }
        }
    
        // clears state from the DB and empties the remote cart
        suspend fun deleteReceipt() {
            try {
                // The id is captured before the local delete, because the delete removes it.
                val id = synGetFullReceipt()?.id
                mcpDiscountDao.synDeleteAll()
                mcpProductDao.synDeleteAll()
                mcpReceiptDao.synDelete()
                id?.let {
                    // The remote cart is emptied after local data is gone. A remote failure is
                    // only logged, and local data stays cleared.
                    extendaConnection.emptyCart(it).await()
                }
            } catch (e: Exception) {
                ScanAndPayLog.errorLog(TAG, "Delete receipt error", e)
            }
        }
    
        companion object {
            const val GET_CONTROL_STATUS_RETRY_DURATION = 60_000 // 1min
            const val GET_PAYMENT_STATUS_RETRY_DURATION = 40_000 // 40s
            const val GET_PAYMENT_STATUS_RETRY_DELAY = 2_000L // 2sec
            const val GET_KOBE_PAYMENT_RETRY_DURATION = 60_000 // 1min
            /**
             * Milliseconds to wait before each gift card status request in pollGiftCardStatus.
             */
            const val GET_KOBE_PAYMENT_RETRY_DELAY = 2_000L // 2sec
            // this would be 502 Bad Gateway
            val paymentStatusAcceptedErrorCodes: Array<Int> =
                arrayOf(502)
        }
    }
