/*
 * Fetches the stored receipt's checkout response and starts a payment for its receipt transaction
 * id. On success it stores the returned order reference and completes the emitter. Failures go to
 * the emitter as errors.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.kotlin.subscribeBy

suspend fun initPaymentReceipt(repository: ExtendaRepository, emitter: CompletableEmitter) {
    // If there is no receipt or checkout response, nothing is requested and this function never
    // signals the emitter.
    repository.synGetReceipt()
        ?.checkoutResponse
        ?.let {
            repository
                .initPayment(it.receiptTransactionId)
                .subscribeBy(
                    onError = { error ->
                        emitter.onError(error)
                    },
                    onSuccess = { initPaymentResponse ->
                        repository.securityHelper.storeActiveOrderReference(initPaymentResponse.orderReference)
                        emitter.onComplete()
                    }
                )
        }
}
