/*
 * Error path of a Coop refresh: frees both mutexes taken before the refresh and passes the
 * original error to the emitter.
 */
package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.CompletableEmitter

internal class RefreshCoopAuthenticationErrorHandler(
    private val helper: AuthenticationHelper,
    private val emitter: CompletableEmitter
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        helper.coopAccessTokenMutex.unlock()
        helper.googleIdTokenMutex.unlock()
        emitter.onError(it)
    }

}
