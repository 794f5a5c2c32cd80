/*
 * Declares a Retrofit interface for a payment REST API, where each call returns an RxJava Single.
 * It can fetch a payment, fetch its receipt either as a streamed file or as text, and start a
 * payment by posting a request body. The two receipt calls use the same path and differ only in
 * the accept header they send.
 */
package se.meldenia.scanandpay.store.common.remote.spock.service

import io.reactivex.rxjava3.core.Single

import okhttp3.ResponseBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Streaming

import se.meldenia.scanandpay.store.common.remote.spock.model.GetPaymentResponse
import se.meldenia.scanandpay.store.common.remote.spock.model.InitiatePaymentRequest
import se.meldenia.scanandpay.store.common.remote.spock.model.InitiatePaymentResponse

interface SpockService {

    @GET("rest/payment/v1/{paymentId}")
    fun getPayment(@Path("paymentId") paymentId: String): Single<GetPaymentResponse>

    @Streaming
    @GET("rest/payment/v1/{paymentId}/receipt")
    @Headers("accept: application/pdf;q=0.9,application/json;q=0.1")
    fun getPaymentReceiptAsFile(
        @Path("paymentId") paymentId: String
    ): Single<Response<ResponseBody>>

    @GET("rest/payment/v1/{paymentId}/receipt")
    @Headers("accept: text/plain;q=0.9,application/json;q=0.1")
    fun getPaymentReceiptAsString(
        @Path("paymentId") paymentId: String
    ): Single<String>


    @POST("rest/payment/v1")
    fun initiatePayment(@Body initiatePaymentRequest: InitiatePaymentRequest): Single<InitiatePaymentResponse>

}
