/*
 * Success path of the Google refresh: stores the reply's id token (null if there is no body)
 * before freeing the Google id-token mutex, so waiters see it, then completes.
 */
package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.CompletableEmitter
import retrofit2.Response

internal class GoogleRefreshResultHandler(
    private val helper: AuthenticationHelper,
    private val emitter: CompletableEmitter
) : (Response<GoogleRefreshResponse>) -> Unit {

    override fun invoke(response: Response<GoogleRefreshResponse>) {
        val responseBody = response.body()
        helper.latestGoogleIdToken = responseBody?.idToken
        helper.googleIdTokenMutex.unlock()
        emitter.onComplete()
    }

}
