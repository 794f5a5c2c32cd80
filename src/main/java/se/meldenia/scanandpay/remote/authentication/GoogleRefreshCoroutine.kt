/*
 * Refreshes the Google id token from the stored Google refresh token and reports the outcome
 * through the emitter. It waits for the Google id-token mutex, then runs the call on the IO
 * scheduler. Whichever handler then runs on the main thread releases the mutex.
 */
package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import se.meldenia.scanandpay.data.error.ScanAndPayException

suspend fun AuthenticationHelper.googleRefreshCoroutine(emitter: CompletableEmitter) {
    val refreshToken = securityHelper.storedGoogleRefreshToken
    // This fails before locking, so no handler has a mutex to release.
    if (refreshToken == null) {
        emitter.onError(ScanAndPayException.CoopGoogleRefreshException)
        return
    }

    // The Google id token stays locked until the refresh call has finished
    googleIdTokenMutex.lock()
    authenticationConnection.googleRefresh(
        refreshToken
    )
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
        .subscribeBy(
            GoogleRefreshErrorHandler(this, emitter),
            GoogleRefreshResultHandler(this, emitter),
        ) ?: emitter.onError(ScanAndPayException.CoopGoogleRefreshException)
}
