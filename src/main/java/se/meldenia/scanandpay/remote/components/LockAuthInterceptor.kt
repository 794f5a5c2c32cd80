/*
 * Attaches a bearer token to requests that have no Authorization header, and turns 400 and 401
 * responses into AccessTokenMissingException. The token is fetched by blocking the calling thread
 * until the helper's suspending call returns. A request that already has an Authorization header
 * passes through unchanged.
 */
package se.meldenia.scanandpay.remote.components

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper.CoopAccessTokenType.REFRESHED
import se.meldenia.scanandpay.util.PreferenceUtil

class LockAuthInterceptor constructor(
        val preferenceUtil: PreferenceUtil,
        val authenticationHelper: AuthenticationHelper
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        when (request.header("Authorization")) {
            null -> {
                val accessToken = runBlocking {
                    authenticationHelper.getCoopAccessToken()
                }

                // A token typed REFRESHED is rejected like a missing one, so the request is never
                // sent with it.
                if (accessToken == null || accessToken.coopAccessTokenType == REFRESHED) {
                    throw ScanAndPayException.AccessTokenMissingException
                }

                request = request.newBuilder()
                    .header("Content-Type", "application/json")
                    .addHeader("Authorization", "Bearer ${accessToken.token}")
                    .method(request.method, request.body)
                    .build()
            }
        }

        val response = chain.proceed(request)
        // Each error response is closed before the throw so its connection is released. A 400 also
        // logs the user out, while a 401 only clears the stored token.
        when (response.code) {
            400 -> {
                authenticationHelper.logout(1)
                response.close()
                throw ScanAndPayException.AccessTokenMissingException
            }
            401 -> {
                authenticationHelper.clearAccessToken()
                response.close()
                throw ScanAndPayException.AccessTokenMissingException
            }
            else -> Unit
        }

        return response
    }
}
