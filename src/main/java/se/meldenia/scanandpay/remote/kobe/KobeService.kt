/*
 * Declares Retrofit calls that create and fetch a payment under the versioned rest/payment path.
 * Each call emits its wrapped response once through an RxJava Single.
 */
package se.meldenia.scanandpay.remote.kobe

import io.reactivex.rxjava3.core.Single
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

interface KobeService {

    @POST("rest/payment/$API_VERSION")
    fun initiatePayment(
        @Body kobeInitiatePaymentRequest: KobeInitiatePaymentRequest
    ) : Single<KobeTopLevelPaymentResponse >

    @GET("rest/payment/$API_VERSION/{paymentId}")
    fun getPayment(@Path("paymentId") paymentId: String) : Single<KobeTopLevelPaymentResponse>

    companion object {
        // This is a const so that it can be embedded in the annotation path strings.
        const val API_VERSION = "v1"
    }
}
