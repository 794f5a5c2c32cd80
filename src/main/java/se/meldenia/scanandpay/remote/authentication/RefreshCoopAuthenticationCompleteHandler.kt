/*
 * Completion step of a Coop refresh: frees the Coop access-token mutex, then federates into Google
 * while the Google id-token mutex stays held. The Google-lock handlers release that mutex and
 * signal the emitter.
 */
package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.kotlin.subscribeBy

internal class RefreshCoopAuthenticationCompleteHandler(
    private val helper: AuthenticationHelper,
    private val emitter: CompletableEmitter
) : () -> Unit {
    override fun invoke() {
        helper.coopAccessTokenMutex.unlock()
        helper.federateCoopSignInToGoogle().subscribeBy(
            RefreshGoogleLockErrorHandler(helper, emitter),
            RefreshGoogleLockCompleteHandler(helper, emitter)
        )
    }

}
