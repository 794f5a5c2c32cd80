/*
 * Models one payment as Moshi decodes it. The id, status and paymentState properties are
 * non-nullable, while details and both tokens may be null.
 */
package se.meldenia.scanandpay.remote.kobe

import com.squareup.moshi.Json

data class KobePaymentResponse(
    @Json(name = "id") val id: String,
    @Json(name = "status") val status: KobePaymentStatus,
    @Json(name = "paymentState") val paymentState: KobePaymentState,
    @Json(name = "details") val details: KobePaymentDetails?,
    @Json(name = "paymentToken") val paymentToken: PaymentToken?,
    @Json(name = "recurToken") val recurToken: String?
)
