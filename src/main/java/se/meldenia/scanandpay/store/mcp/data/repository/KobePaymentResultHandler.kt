/*
 * Turns a payment-status response into the emitter's outcome according to its payment state.
 * COMPLETED passes the response through. User cancel and the rejected, error and timed-out states
 * clear the active payment info and fail. States still CREATED or IN_PROGRESS fail with an
 * aborted, paused or timeout exception and keep the payment info.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.core.SingleEmitter
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.remote.kobe.KobePaymentState
import se.meldenia.scanandpay.remote.kobe.KobeTopLevelPaymentResponse

internal class KobePaymentResultHandler(
    private val emitter: SingleEmitter<KobeTopLevelPaymentResponse>,
    private val repository: ExtendaRepository,
) : (KobeTopLevelPaymentResponse) -> Unit {
    override fun invoke(response: KobeTopLevelPaymentResponse) {
        when (response.payment.paymentState) {
            KobePaymentState.COMPLETED -> emitter.onSuccess(response)
            KobePaymentState.USER_CANCEL -> {
                repository.securityHelper.clearActivePaymentInfo()
                emitter.onError(ScanAndPayException.PaymentGetKobePaymentUserCancelException)
            }

            KobePaymentState.REJECTED,
            KobePaymentState.ERROR,
            KobePaymentState.TIMED_OUT,
            -> {
                repository.securityHelper.clearActivePaymentInfo()
                emitter.onError(ScanAndPayException.PaymentGetKobePaymentFailedException)
            }

            KobePaymentState.CREATED,
            KobePaymentState.IN_PROGRESS,
            -> {
                // Abort outranks pause, and each flag is reset when it is consumed, so it affects
                // only one result. For example, with both flags set this emits aborted, and pause
                // stays true for the next result.
                if (repository.abortSeamlessPayment) {
                    repository.abortSeamlessPayment = false
                    emitter.onError(ScanAndPayException.PaymentGetKobePaymentAbortedException)
                } else {
                    if (repository.pauseSeamlessPayment) {
                        repository.pauseSeamlessPayment = false
                        emitter.onError(ScanAndPayException.PaymentGetKobePaymentPausedException)
                    } else {
                        // With neither flag set, an unfinished payment is reported as a timeout
                        // and the active payment info is kept.
                        emitter.onError(ScanAndPayException.PaymentGetKobePaymentTimeoutException)
                    }
                }
            }

            else -> {}
        }
    }
}
