/*
 * Repeatedly fetches one payment from the Kobe connection and hands the final response to the
 * emitter. While polling, it posts each checkout view URL and each payment state to the
 * repository. An error from any request ends polling and goes to the emitter.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import se.meldenia.scanandpay.remote.kobe.KobePaymentState
import se.meldenia.scanandpay.remote.kobe.KobeTopLevelPaymentResponse

fun kobePaymentPolling(
    repository: ExtendaRepository,
    paymentId: String,
    emitter: SingleEmitter<KobeTopLevelPaymentResponse>,
) {
    // repeat resubscribes the whole chain, timer included, so every request, even the first, waits
    // 2000 ms.
    Completable
        .timer(2000, TimeUnit.MILLISECONDS)
        .andThen(repository.kobeConnection.getPayment(paymentId))
        .doOnSuccess { kobeResponse ->
            kobeResponse.payment.details?.swpMenu?.viewCheckout?.let {
                repository.swedbankPayRedirectUrl.postValue(it)
            }
        }
        .repeat()
        // Poll until aborted, paused or the payment has left the created / in-progress states
        .takeUntil(Predicate {
            // Every response is posted before the stop check, including the final one.
            repository.kobePaymentState.postValue(it)
            // && binds tighter than ||, so either flag stops polling whatever the state. Example:
            // with both flags false, a state of neither IN_PROGRESS nor CREATED ends the loop.
            repository.abortSeamlessPayment ||
                    repository.pauseSeamlessPayment ||
                    it.payment.paymentState != KobePaymentState.IN_PROGRESS &&
                    it.payment.paymentState != KobePaymentState.CREATED
        })
        .lastOrError()
        .subscribeBy(
            onError = {
                emitter.onError(it)
            },
            onSuccess = {
                emitter.onSuccess(it)
            }
        )
}
