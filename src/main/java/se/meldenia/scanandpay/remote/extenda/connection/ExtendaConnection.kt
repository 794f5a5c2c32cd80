/*
 * Forwards receipt, checkout, payment and optional-discount operations to the injected
 * ExtendaService and fills in fixed request details, such as the GTIN key type for products and a
 * constant payment provider code. Receipt operations take an Int receipt id. Control-status,
 * payment and cancel calls take a String transaction id instead. Most methods return RxJava Single
 * or Completable, while changeStore and refreshOptionalDiscounts are suspend functions and need a
 * coroutine.
 */
package se.meldenia.scanandpay.remote.extenda.connection

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

import javax.inject.Inject
import javax.inject.Named

import retrofit2.Response

import se.meldenia.scanandpay.remote.extenda.model.ChangeStoreResult
import se.meldenia.scanandpay.remote.extenda.model.ExtendaOptionalDiscount
import se.meldenia.scanandpay.remote.extenda.model.ExtendaReceipt
import se.meldenia.scanandpay.remote.extenda.service.ExtendaKeyType
import se.meldenia.scanandpay.remote.extenda.service.ExtendaService
import se.meldenia.scanandpay.remote.extenda.service.requests.AddProductToReceiptRequest
import se.meldenia.scanandpay.remote.extenda.service.requests.InitPaymentRequest
import se.meldenia.scanandpay.remote.extenda.service.requests.RemoveFromReceiptRequest
import se.meldenia.scanandpay.remote.extenda.service.responses.CheckoutReceiptResponse
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaControlStatusResponse
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaPaymentStatusResponse
import se.meldenia.scanandpay.remote.extenda.service.responses.InitPaymentResponse

class ExtendaConnection @Inject constructor(@Named("ExtendaService") private val extendaService: ExtendaService) {

    fun newReceipt(storeId: String): Single<ExtendaReceipt> = extendaService.newReceipt(storeId = storeId)

    fun getReceipt(receiptId: Int): Single<ExtendaReceipt> = extendaService.getReceipt(receiptId = receiptId)

    /**
     * Sends the scanned code as a GTIN key; noOfItems defaults to 1 and is passed through as
     * given.
     */
    fun addProductToReceipt(receiptId: Int, ean: String, noOfItems: Int = 1): Single<ExtendaReceipt> = extendaService.addToReceipt(
        receiptId, AddProductToReceiptRequest(
            key = ean, noOfItems = noOfItems, extendaKeyType = ExtendaKeyType.GTIN
        )
    )

    /**
     * The count sent is always zero or negative: passing 3 sends -3, while -2 or 0 is sent
     * unchanged, so callers may use either sign.
     */
    fun removeProductFromReceipt(receiptId: Int, ean: String, noOfItems: Int): Single<ExtendaReceipt> = extendaService.removeFromReceipt(
        receiptId, RemoveFromReceiptRequest(
            key = ean, noOfItems = if (noOfItems > 0) -noOfItems else noOfItems, extendaKeyType = ExtendaKeyType.GTIN
        )
    )

    /**
     * Signals only completion or error; unlike the add and remove calls, no updated receipt comes
     * back.
     */
    fun emptyCart(receiptId: Int): Completable = extendaService.deleteReceipt(receiptId = receiptId)

    /**
     * Suspends until the service answers; the result pairs the returned receipt with a list of
     * unhandled articles.
     */
    suspend fun changeStore(receiptId: Int, newStoreId: String): ChangeStoreResult = extendaService.changeStore(receiptId = receiptId, storeId = newStoreId)

    fun checkout(receiptId: Int): Single<CheckoutReceiptResponse> = extendaService.checkoutReceipt(receiptId = receiptId)

    fun getControlStatus(transactionId: String): Single<List<ExtendaControlStatusResponse>> = extendaService.getControlStatus(transactionId = transactionId)

    /**
     * Every payment start sends the same provider code from PAYMENT_TYPE_CODE.
     */
    fun initPayment(transactionId: String): Single<InitPaymentResponse> = extendaService.initPayment(transactionId = transactionId, initPaymentRequest = InitPaymentRequest(paymentProvider = PAYMENT_TYPE_CODE))

    /**
     * Returns the raw Retrofit Response, so callers read the HTTP status and body themselves
     * rather than getting the body alone.
     */
    fun cancelTransaction(transactionId: String): Single<Response<Any>> = extendaService.cancelTransaction(transactionId = transactionId)

    fun getPaymentStatus(transactionId: String): Single<Response<ExtendaPaymentStatusResponse>> = extendaService.getPaymentStatus(transactionId = transactionId)

    /**
     * Both activation and deactivation answer with a list of optional discounts rather than a
     * single changed entry.
     */
    fun activateOptionalDiscount(receiptId: Int, discountId: String): Single<List<ExtendaOptionalDiscount>> = extendaService.activateOptionalDiscount(receiptId = receiptId, discountId = discountId)

    fun deactivateOptionalDiscount(receiptId: Int, discountId: String): Single<List<ExtendaOptionalDiscount>> = extendaService.deactivateOptionalDiscount(receiptId = receiptId, discountId = discountId)

    fun getOptionalDiscounts(receiptId: Int): Single<List<ExtendaOptionalDiscount>> = extendaService.getOptionalDiscounts(receiptId = receiptId)

    /**
     * The service result is not returned, so callers that need the refreshed discounts must fetch
     * them with getOptionalDiscounts afterwards.
     */
    suspend fun refreshOptionalDiscounts(receiptId: Int) {
        extendaService.refreshOptionalDiscounts(receiptId = receiptId)
    }

    companion object {
        private const val PAYMENT_TYPE_CODE = "KOBE"
    }
}
