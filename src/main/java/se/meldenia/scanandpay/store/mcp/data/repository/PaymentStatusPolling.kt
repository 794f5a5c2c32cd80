/*
 * Polls the Extenda payment status for a transaction, waiting two seconds before each request, and
 * reports the outcome to a single emitter. The repository's in-progress flag is set when the chain
 * is built and cleared after either outcome. A completed status yields the response body. A pause
 * or a failure yields one of two ScanAndPayException errors, and the original error is dropped.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.functions.Predicate
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaPaymentStatus
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaPaymentStatusResponse

fun paymentStatusPolling(
    repository: ExtendaRepository,
    transactionId: String,
    emitter: SingleEmitter<ExtendaPaymentStatusResponse>
) {
    Completable
        .timer(2000, TimeUnit.MILLISECONDS)
        .andThen(
            repository.extendaConnection
                .getPaymentStatus(transactionId)
                .also { repository.getStatusPaymentRequestInProgress = true }
        )
        .repeat()
        // Stop on completion, on pause, or on an error code that is not accepted for retrying
        .takeUntil(Predicate {
            // Example: a failed response whose code is in paymentStatusAcceptedErrorCodes keeps
            // polling. Any other failed code stops it.
            it.body()?.paymentStatus == ExtendaPaymentStatus.COMPLETED ||
                    repository.pausePaymentStatus ||
                    !it.isSuccessful && !ExtendaRepository.paymentStatusAcceptedErrorCodes.contains(
                        it.code()
                    )
        })
        .lastOrError()
        .subscribeBy(
            onError = {
                if (repository.pausePaymentStatus)
                    emitter.onError(ScanAndPayException.PaymentGetPaymentStatusPausedException)
                else
                    emitter.onError(ScanAndPayException.PaymentGetPaymentStatusException)
                repository.getStatusPaymentRequestInProgress = false
            },
            onSuccess = {
                when {
                    // Completion is checked first, so a completed response is emitted even if
                    // pausePaymentStatus was set meanwhile.
                    it.body()?.paymentStatus == ExtendaPaymentStatus.COMPLETED -> {
                        emitter.onSuccess(it.body()!!)
                    }
                    repository.pausePaymentStatus -> {
                        emitter.onError(ScanAndPayException.PaymentGetPaymentStatusPausedException)
                    }
                    else -> {
                        // Reached when the last response failed with a code that is not accepted
                        // for retrying.
                        emitter.onError(ScanAndPayException.PaymentGetPaymentStatusException)
                    }
                }

                repository.getStatusPaymentRequestInProgress = false
            }
        )
}
