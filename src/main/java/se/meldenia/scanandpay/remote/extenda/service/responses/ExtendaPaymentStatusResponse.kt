/*
 * Holds a payment status with an optional exit code and optional receipt text.
 */
package se.meldenia.scanandpay.remote.extenda.service.responses

data class ExtendaPaymentStatusResponse(
    val paymentStatus: ExtendaPaymentStatus,
    val exitCode: String?,
    val receiptText: String?,
)
