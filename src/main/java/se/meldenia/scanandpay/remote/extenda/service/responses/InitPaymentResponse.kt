/*
 * Holds a payment start result: a numeric payment id, an optional redirect URL and an order
 * reference.
 */
package se.meldenia.scanandpay.remote.extenda.service.responses

data class InitPaymentResponse(
    val paymentId: Int,
    val redirectUrl: String?,
    val orderReference: String,
)
