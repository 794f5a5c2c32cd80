/*
 * Turns the reply to federating the Coop sign-in into Google credentials into completion or
 * failure of the waiting Completable. A successful reply with a body stores its refresh token and
 * id token on the helper. A 400 becomes an invalid-token error, and anything else becomes a Google
 * sign-in error.
 */
package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.CompletableEmitter
import retrofit2.Response
import se.meldenia.scanandpay.data.error.ScanAndPayException

internal class FederateGoogleResultHandler(
    private val helper: AuthenticationHelper,
    private val emitter: CompletableEmitter
) : (Response<GoogleAuthenticationCompleteResponse>) -> Unit {
    override fun invoke(response: Response<GoogleAuthenticationCompleteResponse>) {
        val body = response.body()
        if (response.isSuccessful && body != null) {
            helper.securityHelper.storedGoogleRefreshToken = body.refreshToken
            helper.latestGoogleIdToken = body.idToken
            emitter.onComplete()
        } else if (response.code() == 400) {
            emitter.onError(ScanAndPayException.InvalidTokenResponseException(response.raw()))
        } else {
            emitter.onError(ScanAndPayException.CoopGoogleSignInException)
        }
    }

}
