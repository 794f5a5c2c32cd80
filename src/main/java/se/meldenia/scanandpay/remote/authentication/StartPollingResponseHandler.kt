/*
 * Reacts to a status response when polling starts. If QR authentication was stopped, it errors
 * with the interruption exception. Otherwise a FAILED status errors, with START_FAILED mapped to
 * the invalid-QR exception. A PENDING status completes only on USER_SIGN.
 */
package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.CompletableEmitter
import se.meldenia.scanandpay.data.error.ScanAndPayException

internal class StartPollingResponseHandler(
    private val helper: AuthenticationHelper,
    private val emitter: CompletableEmitter
) : ((CoopAuthenticationStatusResponse) -> Unit) {
    override fun invoke(response: CoopAuthenticationStatusResponse) {
        if (helper.qrAuthenticationStopped) {
            emitter.onError(
                ScanAndPayException.CoopAuthenticationInterruptedException
            )
        } else {
            val status = response.status
            val code = response.hintCode
            when (status) {
                AuthenticationStatus.FAILED -> {
                    if (code == HintCode.START_FAILED) {
                        emitter.onError(ScanAndPayException.CoopGetStatusInvalidQrCode)
                    } else {
                        emitter.onError(ScanAndPayException.CoopGetStatusException)
                    }
                }
                // A PENDING response with any other hint code, like statuses other than FAILED and
                // PENDING, leaves the emitter untouched.
                AuthenticationStatus.PENDING -> {
                    if (code == HintCode.USER_SIGN) {
                        emitter.onComplete()
                    }
                }
                else -> Unit
            }
        }
    }
}
