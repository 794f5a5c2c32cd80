/*
 * Launches a coroutine that takes the helper's access-token mutex and then polls the status for an
 * order reference until the status leaves PENDING or polling is stopped. It then turns the last
 * response into completion or an error on the Completable emitter. A successful response stores
 * the tokens, sets the expiry and records analytics in a further coroutine. Both the error and
 * success callbacks unlock the mutex, so it stays held for the whole poll.
 */
package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.CompletableEmitter
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.DelicateCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.remote.lock.LockHelper
import se.meldenia.scanandpay.util.ScanAndPayLog

internal class StartAuthenticationOrderHandler(
    private val helper: AuthenticationHelper,
    private val emitter: CompletableEmitter
) : ((String, String) -> Job) {
    @OptIn(DelicateCoroutinesApi::class)
    override fun invoke(personalNumber: String, orderRef: String) = GlobalScope.launch {
        // This suspends until the mutex is free. It is released in the Rx callbacks below rather
        // than in this coroutine, so other holders of the mutex wait for polling to finish.
        helper.coopAccessTokenMutex.lock()
        // repeatWhen re-requests the status 2000 ms after each response. takeUntil ends polling on
        // a non-PENDING status or the stop flag, and lastOrError yields the final response.
        // doAfterTerminate resets the stop variables once the subscriber has handled the result.
        helper.authenticationConnection.coopStatus("", orderRef)
            .subscribeOn(
                Schedulers.io()
            )
            .observeOn(AndroidSchedulers.mainThread())
            .repeatWhen { it.delay(AuthenticationHelper.COOP_AUTHENTICATION_STATUS_POLL_INTERVAL, TimeUnit.MILLISECONDS) }
            .takeUntil { it.status != AuthenticationStatus.PENDING || helper.authenticationStopped }
            .lastOrError()
            .doAfterTerminate {
                helper.resetStopPollingVariables()
            }
            .subscribeBy(
                onError = {
                    helper.coopAccessTokenMutex.unlock()
                    helper.clearMemoryCache()
                    emitter.onError(ScanAndPayException.CoopGetStatusException)
                },
                onSuccess = {
                    if (helper.authenticationStopped) {
                        // The stop flag is checked before the status, so an interrupted poll
                        // reports interruption whatever its last response said. The flag is still
                        // set here because doAfterTerminate runs after this callback.
                        emitter.onError(ScanAndPayException.CoopAuthenticationInterruptedException)
                    } else {
                        // An explicit FAILED result discards cached authentication state before
                        // erroring.
                        if (it.status != null && it.status == AuthenticationStatus.FAILED) {
                            helper.clearMemoryCache()
                            emitter.onError(ScanAndPayException.CoopGetStatusException)
                        } else if (it.status == null && it.idToken != null && it.refreshToken != null && it.accessToken != null && it.expiresIn != null) {
                            // Token storage and completion run in a separate coroutine launched
                            // from the main-thread callback, not inline.
                            GlobalScope.launch {
                                helper.securityHelper.setStoredCoopRefreshToken(it.refreshToken)
                                helper.decodeIdToken(it.idToken)
                                helper.latestCoopIdToken = it.idToken
                                helper.latestCoopAccessToken = AuthenticationHelper.CoopAccessToken(
                                    AuthenticationHelper.CoopAccessTokenType.NEW,
                                    it.accessToken
                                )
                                ScanAndPayLog.debugLog(
                                    LockHelper.TAG,
                                    "Successfully authenticated"
                                )
                                // The expiry is expiresIn seconds from the current time. For
                                // example, 300 gives five minutes ahead.
                                helper.latestCoopAccessTokenExpiry = Date(
                                    Date().time + TimeUnit.SECONDS.toMillis(
                                        it.expiresIn.toLong()
                                    )
                                )

                                // Analytics records the user as logged in and logs a login event
                                // before the emitter completes.
                                helper.analytics.setUserProperties(true)
                                helper.analytics.loginEvent()
                                emitter.onComplete()
                            }
                        } else {
                            // Any other final response is treated as a status failure, such as a
                            // null status with a missing token field or a status other than
                            // PENDING and FAILED.
                            helper.clearMemoryCache()
                            emitter.onError(ScanAndPayException.CoopGetStatusException)
                        }
                    }
                    helper.coopAccessTokenMutex.unlock()
                }
            )
    }
}
