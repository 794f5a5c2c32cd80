/*
 * Error path of the Google refresh: frees the Google id-token mutex taken before the call and
 * fails the emitter with a Google refresh error, discarding the cause.
 */
package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.CompletableEmitter
import se.meldenia.scanandpay.data.error.ScanAndPayException

internal class GoogleRefreshErrorHandler(
    private val helper: AuthenticationHelper,
    private val emitter: CompletableEmitter
) : (Throwable) -> Unit {

    override fun invoke(it: Throwable) {
        helper.googleIdTokenMutex.unlock()
        emitter.onError(ScanAndPayException.CoopGoogleRefreshException)
    }

}
