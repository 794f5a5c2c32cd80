/*
 * Reduces the final control-status list to one outcome, checked in priority order: PENDING, then
 * FAILED, then UPDATED, otherwise COMPLETED. Any PENDING or FAILED entry fails the emitter, each
 * with its own exception. Both success paths persist the checkout response, when present, with
 * performControl cleared before emitting. For example, [UPDATED, FAILED] fails, and [COMPLETED,
 * UPDATED] succeeds as UPDATED.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.core.SingleEmitter
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.remote.extenda.service.responses.CheckoutReceiptResponse
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaControlStatus
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaControlStatusResponse

internal class ControlStatusResultHandler(
    private val emitter: SingleEmitter<ExtendaControlStatus>,
    private val checkoutResponse: CheckoutReceiptResponse?,
    private val repository: ExtendaRepository,
) : (List<ExtendaControlStatusResponse>) -> Unit {
    override fun invoke(value: List<ExtendaControlStatusResponse>) {
        val pending = value.firstOrNull { it.controlStatus == ExtendaControlStatus.PENDING }
        if (pending != null) {
            // This should never happen after a completed takeUntil, but just in case.
            emitter.onError(ScanAndPayException.PaymentGetControlStatusException)
        } else {
            val failure = value.firstOrNull { it.controlStatus == ExtendaControlStatus.FAILED }
            // FAILED outranks UPDATED regardless of where it sits in the list.
            if (failure != null) {
                // We know there is no pending. But there is a failure.
                emitter.onError(ScanAndPayException.PaymentGetControlStatusFailedException)
            } else {
                val updated = value.firstOrNull {
                    it.controlStatus == ExtendaControlStatus.UPDATED
                }
                if (updated != null) {
                    // Without a checkout response nothing is persisted, but UPDATED is still
                    // emitted.
                    if (checkoutResponse != null) {
                        // Both outcomes clear performControl. Only UPDATED sets
                        // receiptUpdated to true.
                        repository.persistCheckoutState(
                            checkoutResponse.copy(performControl = false, receiptUpdated = true)
                        )
                    }
                    emitter.onSuccess(ExtendaControlStatus.UPDATED)
                } else {
                    // An empty list reaches this branch too and is reported as COMPLETED.
                    if (checkoutResponse != null) {
                        repository.persistCheckoutState(
                            checkoutResponse.copy(performControl = false, receiptUpdated = false)
                        )
                    }
                    emitter.onSuccess(ExtendaControlStatus.COMPLETED)
                }
            }
        }
    }
}
