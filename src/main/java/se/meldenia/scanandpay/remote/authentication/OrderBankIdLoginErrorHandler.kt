/*
 * Error path of ordering a BankID login: clears the helper's in-memory cache and fails the emitter
 * with a sign-in error, discarding the original throwable.
 */
package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.CompletableEmitter
import se.meldenia.scanandpay.data.error.ScanAndPayException

internal class OrderBankIdLoginErrorHandler(
    private val helper: AuthenticationHelper,
    private val emitter: CompletableEmitter
) : (Throwable) -> Unit {
    override fun invoke(it: Throwable) {
        helper.clearMemoryCache()
        emitter.onError(ScanAndPayException.CoopSignInException)
    }

}
