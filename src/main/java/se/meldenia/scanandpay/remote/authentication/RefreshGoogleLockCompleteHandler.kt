/*
 * Success path of Google federation after a Coop refresh: frees the Google id-token mutex and
 * completes the emitter.
 */
package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.CompletableEmitter

internal class RefreshGoogleLockCompleteHandler(
    private val helper: AuthenticationHelper,
    private val emitter: CompletableEmitter
) : () -> Unit {
    override fun invoke() {
        helper.googleIdTokenMutex.unlock()
        emitter.onComplete()
    }
}
