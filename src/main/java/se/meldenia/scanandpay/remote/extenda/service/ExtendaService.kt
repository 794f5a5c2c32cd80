/*
 * Declares the Retrofit HTTP API for receipts: create, edit, read and delete receipts by integer
 * id, toggle optional discounts, check out, then run a payment by string transaction id through
 * init, status, control statuses and cancel. Every path starts with API_VERSION. Most calls return
 * RxJava Single or Completable, but changeStore and refreshOptionalDiscounts are suspend
 * functions, so callers need both Rx and coroutine styles.
 */
package se.meldenia.scanandpay.remote.extenda.service

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query
import se.meldenia.scanandpay.remote.extenda.model.ChangeStoreResult
import se.meldenia.scanandpay.remote.extenda.model.ExtendaOptionalDiscount
import se.meldenia.scanandpay.remote.extenda.model.ExtendaReceipt
import se.meldenia.scanandpay.remote.extenda.service.requests.AddProductToReceiptRequest
import se.meldenia.scanandpay.remote.extenda.service.requests.InitPaymentRequest
import se.meldenia.scanandpay.remote.extenda.service.requests.RemoveFromReceiptRequest
import se.meldenia.scanandpay.remote.extenda.service.responses.CheckoutReceiptResponse
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaControlStatusResponse
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaPaymentStatusResponse
import se.meldenia.scanandpay.remote.extenda.service.responses.InitPaymentResponse

interface ExtendaService {

    companion object {
        /**
         * Interpolated into every annotation path below; it must be a compile-time constant to be
         * used inside annotation arguments.
         */
        const val API_VERSION = "v3"
    }

    @POST("$API_VERSION/receipt")
    fun newReceipt(@Query("storeId") storeId: String): Single<ExtendaReceipt>

    /**
     * Uses the same method and path as removeFromReceipt; only the request body class differs.
     */
    @POST("$API_VERSION/receipt/{receiptId}")
    fun addToReceipt(
        @Path("receiptId") receiptId: Int,
        @Body addProductToReceiptRequest: AddProductToReceiptRequest
    ): Single<ExtendaReceipt>

    @POST("$API_VERSION/receipt/{receiptId}")
    fun removeFromReceipt(
        @Path("receiptId") receiptId: Int,
        @Body removeFromReceiptRequest: RemoveFromReceiptRequest
    ): Single<ExtendaReceipt>

    @GET("$API_VERSION/receipt/{receiptId}")
    fun getReceipt(@Path("receiptId") receiptId: Int): Single<ExtendaReceipt>

    /**
     * Completable carries no body, only completion or an error.
     */
    @DELETE("$API_VERSION/receipt/{receiptId}")
    fun deleteReceipt(@Path("receiptId") receiptId: Int): Completable

    @GET("$API_VERSION/receipt/{receiptId}/optionaldiscounts")
    fun getOptionalDiscounts(@Path("receiptId") receiptId: Int): Single<List<ExtendaOptionalDiscount>>

    /**
     * Activate and deactivate return the same list type as getOptionalDiscounts, not a single
     * discount.
     */
    @PUT("$API_VERSION/receipt/{receiptId}/optionaldiscount/{discountId}/activate")
    fun activateOptionalDiscount(
        @Path("receiptId") receiptId: Int,
        @Path("discountId") discountId: String
    ): Single<List<ExtendaOptionalDiscount>>

    @PUT("$API_VERSION/receipt/{receiptId}/optionaldiscount/{discountId}/deactivate")
    fun deactivateOptionalDiscount(
        @Path("receiptId") receiptId: Int,
        @Path("discountId") discountId: String
    ): Single<List<ExtendaOptionalDiscount>>

    /**
     * As a suspend function, a non-2xx reply throws an HttpException instead of returning a
     * ChangeStoreResult.
     */
    @PUT("$API_VERSION/receipt/{receiptId}/changestore/{storeId}")
    suspend fun changeStore(
        @Path("receiptId") receiptId: Int,
        @Path("storeId") storeId: String,
    ): ChangeStoreResult

    /**
     * Returns Unit, so the response body is discarded and only success or a thrown failure is
     * seen.
     */
    @POST("$API_VERSION/receipt/{receiptId}/refresh-optional-discounts")
    suspend fun refreshOptionalDiscounts(
        @Path("receiptId") receiptId: Int
    )

    @POST("$API_VERSION/receipt/{receiptId}/checkout")
    fun checkoutReceipt(@Path("receiptId") receiptId: Int): Single<CheckoutReceiptResponse>

    @PUT("$API_VERSION/receipt/transaction/{transactionId}/initpayment")
    fun initPayment(
        @Path("transactionId") transactionId: String,
        @Body initPaymentRequest: InitPaymentRequest
    ): Single<InitPaymentResponse>

    /**
     * Wrapped in Response, so non-2xx statuses arrive as values rather than Single errors, and
     * callers must check isSuccessful. Kotlin callers that omit timeoutSeconds still send
     * timeoutSeconds=5.
     */
    @GET("$API_VERSION/receipt/transaction/{transactionId}/status")
    fun getPaymentStatus(
        @Path("transactionId") transactionId: String,
        @Query("timeoutSeconds") timeoutSeconds: Int = 5,
    ): Single<Response<ExtendaPaymentStatusResponse>>

    /**
     * Unlike getPaymentStatus, a non-2xx reply fails this Single.
     */
    @GET("$API_VERSION/receipt/transaction/{transactionId}/controlstatuses")
    fun getControlStatus(
        @Path("transactionId") transactionId: String,
        @Query("timeoutSeconds") timeoutSeconds: Int = 5,
    ): Single<List<ExtendaControlStatusResponse>>

    /**
     * Response<Any> exposes the HTTP status while leaving the body untyped.
     */
    @PUT("$API_VERSION/receipt/transaction/{transactionId}/cancel")
    fun cancelTransaction(@Path("transactionId") transactionId: String): Single<Response<Any>>
}
