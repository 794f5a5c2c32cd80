/*
 * Error path of the login review: clears the helper's in-memory cache and fails the emitter with a
 * sign-in error, dropping the original throwable.
 */
package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.CompletableEmitter
import se.meldenia.scanandpay.data.error.ScanAndPayException

internal class ReviewLoginErrorHandler(
    private val helper: AuthenticationHelper,
    private val emitter: CompletableEmitter
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        helper.clearMemoryCache()
        emitter.onError(ScanAndPayException.CoopSignInException)
    }
}
