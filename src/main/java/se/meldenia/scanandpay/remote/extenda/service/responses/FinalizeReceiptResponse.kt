/*
 * Holds a finalize result: an integer status code, an exit code and a receipt transaction id.
 */
package se.meldenia.scanandpay.remote.extenda.service.responses

data class FinalizeReceiptResponse(
    val statusCode: Int,
    val exitCode: String,
    val receiptTransactionId: String,
)
