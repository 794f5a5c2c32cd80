/*
 * Starts a payment for a transaction through the Extenda connection and passes the response to a
 * single emitter.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.kotlin.subscribeBy
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.remote.extenda.service.responses.InitPaymentResponse

fun initPaymentRequest(
    repository: ExtendaRepository,
    transactionId: String,
    emitter: SingleEmitter<InitPaymentResponse>
) {
    // Any failure is replaced by PaymentInitPaymentException, so the original cause is not passed
    // on.
    repository.extendaConnection
        .initPayment(transactionId)
        .subscribeBy(
            onError = {
                emitter.onError(ScanAndPayException.PaymentInitPaymentException)
            },
            onSuccess = emitter::onSuccess
        )
}
