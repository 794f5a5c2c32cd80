/*
 * Error path of Google federation after a Coop refresh: frees the Google id-token mutex and passes
 * the error on unchanged.
 */
package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.CompletableEmitter

internal class RefreshGoogleLockErrorHandler(
    private val helper: AuthenticationHelper,
    private val emitter: CompletableEmitter
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        helper.googleIdTokenMutex.unlock()
        emitter.onError(it)
    }

}
