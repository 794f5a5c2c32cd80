package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.kotlin.subscribeBy

suspend fun AuthenticationHelper.refreshCoopAuthenticationCoroutine(emitter: CompletableEmitter) {
    // Both tokens stay locked during the Coop refresh; the Google lock is held on through federation
    coopAccessTokenMutex.lock()
    googleIdTokenMutex.lock()
    // Each path out releases both locks: the error handler at once, the complete handler in two
    // steps.
    coopRefresh().subscribeBy(
        RefreshCoopAuthenticationErrorHandler(this, emitter),
        RefreshCoopAuthenticationCompleteHandler(this, emitter)
    )
}
