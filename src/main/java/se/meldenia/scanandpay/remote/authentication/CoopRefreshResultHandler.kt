/*
 * Turns the reply to a Coop token refresh into completion or failure of the waiting Completable. A
 * successful reply with an id token, access token and lifetime updates the shared helper's tokens.
 * A 400 becomes an invalid-token error, and anything else becomes a refresh error.
 */
package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.CompletableEmitter
import retrofit2.Response
import se.meldenia.scanandpay.data.error.ScanAndPayException
import java.util.Date
import java.util.concurrent.TimeUnit

internal class CoopRefreshResultHandler(
    private val helper: AuthenticationHelper,
    private val emitter: CompletableEmitter
) : (Response<CoopAuthenticationStatusResponse>) -> Unit {
    override fun invoke(response: Response<CoopAuthenticationStatusResponse>) {
        val body = response.body()
        if (response.isSuccessful && body?.idToken != null &&
            body.accessToken != null && body.expiresIn != null
        ) {
            // When the reply omits a refresh token, the stored one is kept.
            body.refreshToken?.let { helper.securityHelper.storedCoopRefreshToken = it }
            helper.latestCoopIdToken = body.idToken
            helper.decodeIdToken(body.idToken)
            helper.latestCoopAccessToken = AuthenticationHelper.CoopAccessToken(
                AuthenticationHelper.CoopAccessTokenType.REFRESHED,
                body.accessToken
            )
            // Expiry is now plus expiresIn seconds, so a value of 3600 adds 3,600,000 ms to the
            // current time.
            helper.latestCoopAccessTokenExpiry = (Date().time + TimeUnit.SECONDS.toMillis(body.expiresIn.toLong())).let(::Date)
            emitter.onComplete()
        } else if (response.code() == 400) {
            emitter.onError(ScanAndPayException.InvalidTokenResponseException(response.raw()))
        } else {
            emitter.onError(ScanAndPayException.CoopRefreshException(response.raw()))
        }
    }

}
