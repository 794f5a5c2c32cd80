/*
 * Turns any error raised while polling starts into CoopGetStatusException after clearing the
 * helper's in-memory cache, so the original throwable is not passed on.
 */
package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.CompletableEmitter
import se.meldenia.scanandpay.data.error.ScanAndPayException

internal class StartPollingErrorHandler(
    private val helper: AuthenticationHelper,
    private val emitter: CompletableEmitter
) : ((Throwable) -> Unit) {
    override fun invoke(it: Throwable) {
        helper.clearMemoryCache()
        emitter.onError(ScanAndPayException.CoopGetStatusException)
    }
}
