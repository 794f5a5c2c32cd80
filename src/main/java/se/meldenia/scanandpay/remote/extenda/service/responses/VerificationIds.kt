/*
 * Pairs a control id with a receipt transaction id, both held as strings.
 */
package se.meldenia.scanandpay.remote.extenda.service.responses

data class VerificationIds(
    val controlId: String,
    val receiptTransactionId: String,
)
