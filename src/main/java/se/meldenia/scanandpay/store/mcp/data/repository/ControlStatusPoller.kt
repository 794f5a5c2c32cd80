/*
 * Polls the remote control status for the stored checkout's transaction id and reports the final
 * status through a single-value emitter. Each round waits two seconds and publishes the status
 * list to the repository's checkout control state. It stops once no entry is pending and hands
 * that last list to the result handler. A failure restarts the whole chain, timer included, while
 * an id exists and polling is not paused.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaControlStatus
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaControlStatusResponse
import io.reactivex.rxjava3.core.SingleEmitter

internal class ControlStatusPoller(
    private val repository: ExtendaRepository,
    private val emitter: SingleEmitter<ExtendaControlStatus>,
) {
    suspend fun run() {
        val receipt = repository.synGetReceipt()
        val checkoutResponse = receipt?.checkoutResponse
        // This is null when there is no receipt, no checkout response or no id, and then no
        // failure is retried.
        val refId = checkoutResponse?.receiptTransactionId

        // Wait 2 seconds before each request and repeat until no control status is pending
        Completable.timer(2000, TimeUnit.MILLISECONDS)
            .andThen(repository.extendaConnection.getControlStatus(refId ?: ""))
            .repeat()
            .takeUntil { response: List<ExtendaControlStatusResponse> ->
                repository.checkoutControlState.postValue(response)

                // return true if none are pending.
                response.none { it.controlStatus == ExtendaControlStatus.PENDING }
            }
            .lastOrError()
            .retry { _: Int, _: Throwable ->
                refId != null && !repository.pauseControlStatus
            }
            .subscribeBy(
                onError = ControlStatusErrorHandler(emitter),
                onSuccess = ControlStatusResultHandler(emitter, checkoutResponse, repository)
            )
    }
}
