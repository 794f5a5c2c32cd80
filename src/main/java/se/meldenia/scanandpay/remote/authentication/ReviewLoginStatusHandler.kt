/*
 * Handles one authentication status response for a reviewer login and settles the Completable from
 * it. A FAILED status, or any response lacking a null status plus all four token fields, clears
 * the helper's in-memory cache and errors with CoopGetStatusException. Otherwise the refresh token
 * is persisted, the id token is decoded and kept, a NEW access token is recorded with its expiry,
 * and the emitter completes.
 */
package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.CompletableEmitter
import java.util.Date
import java.util.concurrent.TimeUnit
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.util.ScanAndPayLog

internal class ReviewLoginStatusHandler(
    private val helper: AuthenticationHelper,
    private val emitter: CompletableEmitter
) : ((CoopAuthenticationStatusResponse) -> Unit) {
    override fun invoke(response: CoopAuthenticationStatusResponse) {
        if (response.status == AuthenticationStatus.FAILED) {
            helper.clearMemoryCache()
            emitter.onError(ScanAndPayException.CoopGetStatusException)
        } else if (response.status == null && response.idToken != null && response.refreshToken != null && response.accessToken != null && response.expiresIn != null) {
            // The refresh token goes to persistent storage, while the id and access tokens below
            // are held only in helper fields.
            helper.securityHelper.setStoredCoopRefreshToken(response.refreshToken)
            helper.decodeIdToken(response.idToken)
            helper.latestCoopIdToken = response.idToken

            helper.latestCoopAccessToken = AuthenticationHelper.CoopAccessToken(
                AuthenticationHelper.CoopAccessTokenType.NEW,
                response.accessToken
            )
            ScanAndPayLog.debugLog(
                AuthenticationHelper.TAG,
                "Successfully authenticated reviewer"
            )
            // The expiry is the current clock time plus expiresIn seconds. For example, 3600 gives
            // a Date one hour from now.
            helper.latestCoopAccessTokenExpiry = Date(
                Date().time + TimeUnit.SECONDS.toMillis(
                    response.expiresIn.toLong()
                )
            )
            emitter.onComplete()
        } else {
            helper.clearMemoryCache()
            emitter.onError(ScanAndPayException.CoopGetStatusException)
        }
    }
}
