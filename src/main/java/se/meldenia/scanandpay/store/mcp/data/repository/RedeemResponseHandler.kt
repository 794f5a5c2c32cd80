/*
 * Settles a completable emitter from a Kobe payment response according to the payment's state.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.core.CompletableEmitter
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.remote.kobe.KobePaymentState
import se.meldenia.scanandpay.remote.kobe.KobeTopLevelPaymentResponse

class RedeemResponseHandler(
    private val emitter: CompletableEmitter
) : (KobeTopLevelPaymentResponse) -> Unit {

    override fun invoke(response: KobeTopLevelPaymentResponse) {
        // Only COMPLETED completes the emitter. TIMED_OUT fails with its own timeout exception,
        // and every other state fails with the generic failed exception.
        when (response.payment.paymentState) {
            KobePaymentState.COMPLETED -> emitter.onComplete()
            KobePaymentState.TIMED_OUT -> emitter.onError(ScanAndPayException.PaymentGetKobePaymentTimeoutException)
            else -> emitter.onError(ScanAndPayException.PaymentGetKobePaymentFailedException)
        }
    }
}
