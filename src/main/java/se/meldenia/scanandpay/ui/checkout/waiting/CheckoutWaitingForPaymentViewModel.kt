/*
 * Drives the screen that waits for payment after checkout by passing checkout, control-status,
 * payment and receipt actions to CommunicationHandler and reporting the outcomes through LiveData
 * fields that the UI observes. A typical path is checkout(), then control-status checks, then
 * initPayment(), then startGiftCardPayment() or startPayment(), and finally pollPaymentStatus(),
 * which stores the purchase and posts its exit code. The fields paymentMethod and remainingCost
 * are read from SecurityHelper at construction and written back to it, so a checkout must succeed
 * before startPayment() can find a payment type. Failures from every step go to the one shared
 * paymentError field.
 */
package se.meldenia.scanandpay.ui.checkout.waiting

import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.data.repository.QrLockRepository
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.remote.extenda.service.responses.ControlType
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaControlStatus
import se.meldenia.scanandpay.remote.extenda.service.responses.VerificationIds
import se.meldenia.scanandpay.store.CommunicationHandler
import se.meldenia.scanandpay.store.common.data.model.PaymentState
import se.meldenia.scanandpay.ui.payment.components.GiftCardItem
import se.meldenia.scanandpay.ui.payment.components.PaymentMethodItem
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.SecurityHelper
import se.meldenia.scanandpay.util.extensions.oreToKr

class CheckoutWaitingForPaymentViewModel @Inject constructor(
    private val communicationHandler: CommunicationHandler,
    private val securityHelper: SecurityHelper,
    private val qrLockRepository: QrLockRepository,
    private val remoteConfigRepository: RemoteConfigRepository
) : ViewModel() {

    /**
     * Set through setPaymentMethod and read only by saveSelectedPaymentType, which runs after a
     * successful checkout.
     */
    private val selectedPaymentMethod = MutableLiveData<PaymentMethodItem>()
    /**
     * Falls back to an empty string when no store is selected.
     */
    val selectedStoreName = communicationHandler.selectedStore.map { it?.name ?: "" }
    val checkoutInProgress = MutableLiveData(false)
    /**
     * Holds null while there is no receipt or the receipt has no checkout response.
     */
    val checkoutStatus = communicationHandler.receipt.map { receipt ->
        receipt?.checkoutResponse
    }
    val checkoutControlStatus = MutableLiveData<ExtendaControlStatus>()
    /**
     * Picks which control decides the rescan flag. For [PENDING RESCAN, PENDING other], every
     * control is pending, so the first one gives true. For [APPROVED other, PENDING RESCAN], the
     * last one gives true. A null or empty list matches the all-pending branch, because null ==
     * null and 0 == 0, and yields null, so last() is never called on an empty list.
     */
    private val isRescanUi =
        communicationHandler.checkoutControlState.map { list ->
            // All pending: use the first control, otherwise the latest one
            when {
                list?.count { it.controlStatus == ExtendaControlStatus.PENDING } == list?.size -> list?.firstOrNull()?.let {
                    it.controlType?.let { controlType ->
                        isRescanType(controlType)
                    }
                }
                else -> list?.last()?.let {
                    it.controlType?.let { controlType ->
                        isRescanType(controlType)
                    }
                }
            }
        }

    private fun isRescanType(controlType: ControlType) =
        controlType == ControlType.RESCAN

    /**
     * The first checkoutStatus emission seeds the flag from the first control type in the checkout
     * response. After that, only control-state updates change it. A null rescanUi value is
     * ignored, so the last non-null answer stays in place.
     */
    val isRescanControlType: MediatorLiveData<Boolean?> = MediatorLiveData<Boolean?>().also { mediator ->
        mediator.addSource(checkoutStatus) {
            mediator.value = checkoutStatus.value?.controlTypes?.firstOrNull()?.let { controlType ->
               isRescanType(controlType)
            }
            // Removing the source here limits the checkout response to a single seeding of the
            // flag.
            mediator.removeSource(checkoutStatus)
        }
        mediator.addSource(isRescanUi) { rescanUi ->
            rescanUi?.let {
                mediator.value = isRescanUi.value
            }
        }
    }
    val verificationIds = checkoutStatus.map {
        // Missing ids become empty strings rather than null.
        VerificationIds(it?.controlId?.toString()?:"", it?.receiptTransactionId?:"")
    }
    val startPaymentComplete = MutableLiveData(false)
    val initPaymentComplete = MutableLiveData<Boolean>()
    val paymentResult = MutableLiveData<String>()
    val paymentComplete = MutableLiveData<Boolean>()
    val paymentError = MutableLiveData<Throwable>()
    val paymentState = MutableLiveData<PaymentState>()
    val paymentSwedbankPayRedirectUrl = communicationHandler.swedbankPayRedirectUrl
    /**
     * Reads the type saved by the last successful checkout. checkout() replaces it, and
     * cancelTransaction and abortPayment clear the stored copy.
     */
    var paymentMethod = securityHelper.getLastUsedPaymentMethod()
    /**
     * A stored value of 0 makes startPayment skip payment entirely. Amounts are passed through
     * oreToKr before they are sent.
     */
    var remainingCost = securityHelper.getRemainingCost() // for gift card payment
    val showAbortPayment = MutableLiveData(false) // if payment is not completed within ABORT_PAYMENT_DELAY, we will ask user to abort payment

    fun setPaymentMethod(paymentMethodItem: PaymentMethodItem) = selectedPaymentMethod.setValue(paymentMethodItem)

    fun getPaymentTypeUsedToCheckout() = paymentMethod?.type

    /**
     * Wraps the selected item's type in a new PaymentInfo. The type may be null when nothing was
     * selected, and the wrapper is saved either way.
     */
    private fun saveSelectedPaymentType() {
        paymentMethod = SecurityHelper.PaymentInfo (selectedPaymentMethod.value?.paymentMethod?.type)
        paymentMethod?.let { securityHelper.saveLastUsedPaymentMethod(it) }
    }

    private fun clearPaymentType() {
        securityHelper.clearLastUsedPaymentMethod()
    }

    /**
     * The in-progress flag is set directly at the start, while the callbacks use postValue. On
     * success, the selected type is saved for startPayment to read.
     */
    fun checkout() {
        checkoutInProgress.value = true
         communicationHandler.checkout()
                .subscribeBy(
                        onError = { e ->
                            ScanAndPayLog.errorLog(TAG, "Could not checkout", e)
                            paymentError.postValue(e)
                            checkoutInProgress.postValue(false)
                        },
                        onSuccess = {
                            saveSelectedPaymentType()
                            checkoutInProgress.postValue(false)
                        }
                )
    }

    /**
     * A successful status is posted to checkoutControlStatus, and errors share paymentError with
     * the payment calls.
     */
    fun checkControlStatus() {
        communicationHandler.checkControlStatus()
            .subscribeBy(
                    onError = { e ->
                        ScanAndPayLog.errorLog(TAG, "Error during control status", e)
                        paymentError.postValue(e)
                    },
                    onSuccess = { status ->
                        checkoutControlStatus.postValue(status)
                    }
            )
    }

    fun pauseControlStatus() {
        communicationHandler.pauseControlStatus()
    }

    /**
     * Returns a LiveData that emits once: the cancel call's result, or false when there is no
     * receiptTransactionId or the call throws. It hides the abort prompt first. The stored payment
     * type is cleared whenever the cancel call returns, whatever its result.
     */
    fun cancelTransaction() = liveData {
        showAbortPayment.postValue(false)
        emit (
            try {
                checkoutStatus.value?.receiptTransactionId?.let { receiptTransactionId ->
                    communicationHandler.cancelTransaction(receiptTransactionId).also {
                        clearPaymentType()
                    }
                } ?: false
            } catch (e: Throwable) {
                false
            }
        )
    }

    /**
     * The stored payment type is cleared before the abort is sent.
     */
    fun abortPayment() {
        clearPaymentType()
        communicationHandler.abortPayment()
    }

    /**
     * On success, it starts a separate coroutine that opens the QR lock if a key is held, without
     * waiting for the purchase to be stored. It then saves the purchase and deletes the local
     * receipt in that order. The exit code is posted only after both finish; if either fails, the
     * error is only logged and paymentResult is not posted.
     */
    fun pollPaymentStatus() {
        communicationHandler.pollPaymentStatus()
                .subscribeBy(
                        onError = { e ->
                            paymentError.postValue(e)
                        },
                        onSuccess = { purchase ->
                            GlobalScope.launch {
                                if (qrLockRepository.haveKey()) {
                                    qrLockRepository.tryToOpenLock()
                                }
                            }

                            communicationHandler.savePurchase(purchase)
                                    .andThen(communicationHandler.deleteLocalReceipt())
                                    .subscribeBy(
                                            onError = { e ->
                                                ScanAndPayLog.errorLog(TAG, "Could not store purchase", e)
                                            },
                                            onComplete = {
                                                paymentResult.postValue(purchase.exitCode)
                                                ScanAndPayLog.infoLog(TAG,"Stored purchase")
                                            }
                                    )
                        }
                )
    }

    fun pausePollPaymentStatus() {
        communicationHandler.pausePollPaymentStatus()
    }

    /**
     * The result is observed on the main thread, and completion sets initPaymentComplete to true.
     */
    fun initPayment() {
        communicationHandler.initPayment().observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = {
                            ScanAndPayLog.errorLog(TAG, "Could not init payment", it)
                            paymentError.postValue(it)
                        },
                        onComplete = {
                            initPaymentComplete.postValue(true)
                            ScanAndPayLog.infoLog(TAG, "Init payment complete")
                        }
                )
    }

    /**
     * The amount comes from the stored remainingCost first, then from amountInclVat. If both are
     * null, the method posts GiftCardPaymentMissingAmountForPaymentException and returns without
     * paying.
     */
    fun startGiftCardPayment(amountInclVat: Int?, giftCard: GiftCardItem) {
        paymentComplete.postValue(false)
        val amountToPay = remainingCost?.also {
            ScanAndPayLog.infoLog(TAG, "Using stored remainingCost")
        } ?: amountInclVat ?: run {
            paymentError.postValue(ScanAndPayException.GiftCardPaymentMissingAmountForPaymentException)
            return
        }
        // The charge is capped by the card balance. Example: amountToPay 30000 with balance 10000
        // pays 10000 and leaves 20000. With balance 50000, it pays 30000 and leaves 0.
        val paymentAmount = minOf(amountToPay, giftCard.balanceAmount)
        communicationHandler.performGiftCardPayment(paymentAmount.oreToKr(), giftCard.giftCardNumber)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                        onError = { throwable ->
                            ScanAndPayLog.errorLog(TAG, "Could not pay", throwable)
                            paymentError.postValue(throwable)
                        },
                        onComplete = {
                            val updatedRemainingCost = (amountToPay - paymentAmount).coerceAtLeast(0)
                            securityHelper.storeRemainingCost(updatedRemainingCost)
                            this.remainingCost = updatedRemainingCost

                            startPaymentComplete.postValue(true)
                            paymentComplete.postValue(true)
                            ScanAndPayLog.infoLog(TAG, "Gift card payment complete")
                        }
                )
    }

    /**
     * Pays whatever gift cards have not covered with the type saved at checkout. A null
     * remainingCost sends a null amount. PaymentState updates are forwarded to paymentState as
     * they arrive.
     */
    fun startPayment() {
        // At 0 the method returns before posting any flag, so paymentComplete and
        // startPaymentComplete keep the values the gift card step set.
        if (remainingCost != null && remainingCost == 0) {
            ScanAndPayLog.debugLog(TAG, "Fully paid by gift card. Skipping payment.")
            return
        }
        val type = paymentMethod?.type
        paymentComplete.postValue(false)

        if (type == null) {
            // Set with value rather than postValue, which is synchronous and requires the caller
            // to be on the main thread.
            paymentError.value = ScanAndPayException.PaymentInitPaymentException
        } else {
            communicationHandler.performPayment(remainingCost?.oreToKr(), type)
                    .subscribeBy(
                            onError = { throwable ->
                                ScanAndPayLog.errorLog(TAG, "Could not pay", throwable)
                                paymentError.postValue(throwable)
                            },
                            onComplete = {
                                startPaymentComplete.postValue(true)
                                ScanAndPayLog.infoLog(TAG, "Purchase completed")
                            },
                            onNext = {
                                paymentState.postValue(it)
                            }
                    )
        }
    }

    /**
     * Refreshes on the IO dispatcher and emits once: true on success, or false if the refresh
     * throws.
     */
    fun refreshReceiptAndUpdateCheckout() = liveData(Dispatchers.IO) {
        emit(
            try {
                communicationHandler.refreshReceipt(true)
                true
            } catch (e: Throwable) {
                false
            }
        )
    }

    fun acceptUpdatedReceipt() {
        // Runs on IO in viewModelScope, so the work is cancelled if the ViewModel is cleared.
        viewModelScope.launch(Dispatchers.IO) {
            communicationHandler.acceptUpdatedReceipt()
        }
    }

    /**
     * After ABORT_PAYMENT_DELAY, this sets showAbortPayment to true, and cancelTransaction resets
     * it to false. Each call starts its own timer.
     */
    fun startDelayedAbortPayment() {
        viewModelScope.launch(Dispatchers.Main) {
            delay(ABORT_PAYMENT_DELAY)
            showAbortPayment.postValue(true)
        }
    }

    companion object {
        private const val TAG = "CheckoutWaitingForPaymentViewModel"
        /**
         * Given in milliseconds to delay() in startDelayedAbortPayment.
         */
        const val ABORT_PAYMENT_DELAY = 5_000L // 5 seconds
    }
}
