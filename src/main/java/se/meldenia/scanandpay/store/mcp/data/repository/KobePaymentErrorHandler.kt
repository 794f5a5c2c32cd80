/*
 * Reports every payment-status request failure as the timeout payment exception. Only an HTTP 404
 * also clears the stored active payment info first; other errors leave it in place.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.core.SingleEmitter
import retrofit2.HttpException
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.remote.kobe.KobeTopLevelPaymentResponse

internal class KobePaymentErrorHandler(
    private val repository: ExtendaRepository,
    private val emitter: SingleEmitter<KobeTopLevelPaymentResponse>,
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        if (it is HttpException && it.code() == 404) {
            repository.securityHelper.clearActivePaymentInfo()
        }

        emitter.onError(ScanAndPayException.PaymentGetKobePaymentTimeoutException)
    }
}
