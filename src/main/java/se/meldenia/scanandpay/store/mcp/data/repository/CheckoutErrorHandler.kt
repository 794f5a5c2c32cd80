/*
 * Wraps a Single emitter as a Throwable callback that fails it with one fixed checkout exception.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.core.SingleEmitter
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.remote.extenda.service.responses.CheckoutReceiptResponse

internal class CheckoutErrorHandler(val emitter: SingleEmitter<CheckoutReceiptResponse>) :
    (Throwable) -> Unit {
    override fun invoke(throwable: Throwable) {
        // The original throwable is discarded.
        emitter.onError(ScanAndPayException.PaymentCheckoutException)
    }
}
