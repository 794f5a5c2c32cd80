package se.meldenia.scanandpay.remote.components

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.util.PreferenceUtil

/**
 * [Interceptor] that makes sure the client is authenticated using the Coop `access_token`,
 * refreshing the authentication first if no token is saved.
 */
class CoopAuthInterceptor(
    val preferenceUtil: PreferenceUtil,
    val authenticationHelper: AuthenticationHelper
) : Interceptor {

    /**
     * If the original request has the "Authorization" header set, then it is sent unchanged.
     * Otherwise, the user is authenticated if needed and the header is added before the request is sent.
     *
     * @param chain the current interception chain (see [Interceptor.Chain])
     * @return the result of executing [okhttp3.Request] corresponding to the original call
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Only requests without an Authorization header are handled here
        if (request.header("Authorization") == null) {
            // Blocks the OkHttp calling thread until the stored token has been read.
            val savedToken = runBlocking {
                authenticationHelper.getCoopAccessToken()?.token
            }

            // If there is no saved access token, then the user is not authenticated
            if (savedToken == null) {
                // Refresh runs only when no token is stored. A 401 or 403 from the server is
                // passed back to the caller and not retried here.
                val response = doAuth()

                // If an error body is present, it is returned so that it can be parsed properly,
                // otherwise we can assume that the user has been authenticated and we can
                // continue with the request
                if (response != null) {
                    // The refresh error response stands in for the original call, so the caller
                    // parses the refresh failure rather than an unauthorized error.
                    return response
                }
            }

            // Construct new request using the new (or old) authorization token
            request = constructAuthorizedRequest(request)
        }

        return chain.proceed(request)
    }

    /**
     * Makes a call to [AuthenticationHelper.refreshCoopAuthentication] to refresh the authentication
     * tokens.
     *
     * @return the [Response] of any [ScanAndPayException.InvalidTokenResponseException] or
     * [ScanAndPayException.CoopRefreshException] that occurred while performing the
     * re-authentication flow, or null otherwise
     */
    private fun doAuth(): Response? {
        var response: Response? = null

        try {
            // Failures reach the catch wrapped, so only e.cause is inspected. Any other cause
            // leaves response null and the request goes ahead.
            authenticationHelper.refreshCoopAuthentication().blockingAwait()
        } catch (e: Exception) {
            val cause = e.cause

            when (cause) {
                is ScanAndPayException.InvalidTokenResponseException -> {
                    // An invalid token response logs out before its response is returned. A
                    // CoopRefreshException returns its response without logging out.
                    authenticationHelper.logout(1)
                    response = cause.response
                }
                is ScanAndPayException.CoopRefreshException -> {
                    response = cause.response
                }
            }
        }

        return response
    }

    /**
     * Constructs a new [okhttp3.Request] with the current 'Authorization' header inserted.
     *
     * @param request the [Request] object to modify
     * @return the new [okhttp3.Request] with the corresponding 'Authorization' header inserted
     */
    private fun constructAuthorizedRequest(request: Request): Request {
        // Read again rather than reused from intercept, so a token saved by doAuth is the one
        // sent.
        val token = runBlocking {
            authenticationHelper.getCoopAccessToken()?.token
        }

        // header() replaces any existing Authorization value. Method and body are carried over
        // unchanged.
        return request.newBuilder()
            .header("Authorization", "Bearer $token")
            .method(request.method, request.body)
            .build()
    }
}
