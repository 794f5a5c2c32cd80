/*
 * Turns the latest stored purchase and its store into the LiveData values the checkout-completed
 * screen shows, and each value recomputes whenever the repository emits a new purchase. The
 * combined stream is split into a purchase stream and a store stream. The purchase's checkout
 * process decides which parts of the screen are visible, and remote config supplies the message
 * text for that process. The authentication state is not observed: it changes only when
 * checkAuthStatus is called.
 */
package se.meldenia.scanandpay.ui.checkout.completed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject
import se.meldenia.scanandpay.data.model.domain.CheckoutProcess
import se.meldenia.scanandpay.data.model.domain.Purchase
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.data.repository.QrLockRepository
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.store.common.data.repository.purchase.PurchaseRepository
import se.meldenia.scanandpay.util.components.CombinedLiveData
import se.meldenia.scanandpay.util.extensions.format

class CheckoutCompletedViewModel @Inject constructor(
    private val authenticationHelper: AuthenticationHelper,
    private val remoteConfigRepository: RemoteConfigRepository,
    purchaseRepository: PurchaseRepository,
    qrLockRepository: QrLockRepository
) : ViewModel() {
    companion object {
        val TAG: String = "CheckoutCompletedViewModel"
        const val GET_RECEIPT_POLL_INTERVAL = 1000L
        const val GET_RECEIPT_TIMEOUT = 10000L
    }

    // latest purchase
    private val storeAndPurchase = purchaseRepository.getLatest()
    private val latestPurchase = storeAndPurchase.map { it.purchase }
    private val store = storeAndPurchase.map { it.store }

    // qr
    val insideStore = qrLockRepository.isInsideStore()
    val unlockInProgress = qrLockRepository.unlockInProgress

    // completed screen
    val checkoutProcess = latestPurchase.map { it.checkoutProcess }
    val exitCode =
        latestPurchase.map { it.exitCode }
    /**
     * True only for the three exit-code processes, including the optional one.
     */
    val showBarcode = checkoutProcess.map {
        it == CheckoutProcess.EXIT_CODE || it == CheckoutProcess.EXIT_CODE_NO_GATE || it == CheckoutProcess.OPTIONAL_EXIT_CODE
    }
    val showIconTop = checkoutProcess.map {
        it == CheckoutProcess.UNMANNED || it == CheckoutProcess.UNMANNED_AUTOMATIC_EXIT || it == CheckoutProcess.UNMANNED_QR || it == CheckoutProcess.OPTIONAL_EXIT_CODE
    }
    /**
     * UNMANNED_AUTOMATIC_EXIT still gets a close button; only UNMANNED and UNMANNED_QR hide it.
     */
    val showCloseButton =
        checkoutProcess.map { it != CheckoutProcess.UNMANNED && it != CheckoutProcess.UNMANNED_QR }
    val fetchingReceipt = MutableLiveData(false)
    val paymentId = latestPurchase.map { it.paymentId }
    val receiptId = latestPurchase.map { it.currentOrderReference }
    val visualVerification =
        checkoutProcess.map { it == CheckoutProcess.VISUAL_VERIFICATION }
    val formattedPrice = latestPurchase.map { it.totalCostKr.format() }
    val productCount = latestPurchase.map { it.itemCount }
    /**
     * Falls back to an empty string when remote config has no text for the process, so observers
     * never get null.
     */
    val message: LiveData<String> =
        checkoutProcess.map { remoteConfigRepository.getCheckoutProcessMessageText(it) ?: "" }
    /**
     * Either part may be missing, and listOfNotNull drops it so no stray separator appears; with
     * only a store name, the result is just that name.
     */
    val purchaseTimeAndLocation =
        CombinedLiveData(latestPurchase, store) { purchase: Purchase?, store: Store? ->
            listOfNotNull(
                purchase?.created?.let { SimpleDateFormat("HH:mm d MMMM").format(it) },
                store?.name
            ).joinToString(" · ")
        }
    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so minus(1) gives 0 for Sunday through
     * 6 for Saturday. distinctUntilChanged skips emitting again when a new purchase falls on the
     * same weekday.
     */
    val purchaseDayOfWeek = latestPurchase.map { purchase ->
        Calendar
            .getInstance()
            .apply {
                firstDayOfWeek = Calendar.MONDAY
                time = purchase.created
            }
            .get(Calendar.DAY_OF_WEEK).minus(1)
    }.distinctUntilChanged()

    val authenticated = MutableLiveData(false)

    /**
     * The paymentId property already produces a JVM getter named getPaymentId, so this function
     * needs a different JVM name. A mapped LiveData only updates its value while it is observed,
     * so this returns null until then.
     */
    @JvmName("getPaymentId_2")
    fun getPaymentId() = latestPurchase.value?.paymentId

    fun getStore() = store.value

    fun checkAuthStatus() {
        // The authenticated value stays false until this is called, and it is not refreshed
        // automatically afterwards.
        authenticated.value = authenticationHelper.coopAccessTokenIsValid()
    }
}
