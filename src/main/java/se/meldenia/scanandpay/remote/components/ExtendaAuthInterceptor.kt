package se.meldenia.scanandpay.remote.components

import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.util.PreferenceUtil

/**
 * [Interceptor] that checks if the client is authenticated with the Extenda API using the Google
 * ID token, performing the steps necessary to refresh the token if the call returns a 401 or 403 status.
 */
class ExtendaAuthInterceptor(
    val preferenceUtil: PreferenceUtil,
    val authenticationHelper: AuthenticationHelper
) : Interceptor {

    /**
     * If the original request has the "Authorization" header set, then the corresponding version is
     * returned without adding a token. Otherwise, the user is authenticated if needed and the header
     * is added before the request is sent.
     *
     * @param chain the current interception chain (see [Interceptor.Chain])
     * @return the result of executing [okhttp3.Request] corresponding to the original call
     */
    override fun intercept(chain: Interceptor.Chain): Response {
        var request = chain.request()

        // Only requests without an Authorization header get a token added here
        if (request.header("Authorization") == null) {
            // Blocks the OkHttp calling thread until the stored Google ID token has been read.
            val savedToken = runBlocking {
                authenticationHelper.getGoogleIdToken()
            }

            // If there is no saved ID token, then the user is not authenticated
            if (savedToken == null) {
                // Runs only when no ID token is stored. Expired tokens are handled after the
                // response comes back.
                val response = doAuth()

                // If an error body is present, it is returned so that it can be parsed properly,
                // otherwise we can assume that the user has been authenticated and we can
                // continue with the request
                if (response != null) {
                    // The refresh error response is returned in place of the original call.
                    return response
                }
            }

            // Construct new request using the new (or old) authorization token
            request = constructAuthorizedRequest(request)
        }

        // On 401 or 403 the first response is closed, refreshed and retried once. The retried
        // response is returned whatever its status, so there is no loop.
        var response = chain.proceed(request)

        // Check for unauthenticated errors resulting from an expired token
        if (response.code == 401 || response.code == 403) {
            // Close response so that we can sign in again
            response.close()

            // Attempt sign-in
            response = doAuth() ?: chain.proceed(constructAuthorizedRequest(request))
        }

        return response
    }

    /**
     * Makes a call to [AuthenticationHelper.refreshAuthentication] to refresh the authentication
     * tokens.
     *
     * @return the [Response] of any potential
     * [ScanAndPayException.InvalidTokenResponseException] that occurred while performing
     * the re-authentication flow, or null otherwise
     */
    private fun doAuth(): Response? {
        var response: Response? = null

        try {
            // Failures reach the catch wrapped, so only e.cause is inspected.
            authenticationHelper.refreshAuthentication().blockingAwait()
        } catch (e: Exception) {
            val cause = e.cause

            // Only an invalid token response logs out and is returned. Any other failure yields
            // null, and the caller goes on with whatever token is stored.
            if (cause is ScanAndPayException.InvalidTokenResponseException) {
                authenticationHelper.logout(1)
                response = cause.response
            }
        }

        return response
    }

    /**
     * Constructs a new [okhttp3.Request] to be sent (or re-sent in the case of a 401 or 403 status) with
     * the updated 'Authorization' header inserted properly.
     *
     * @param request the [Request] object to modify
     * @return the new [okhttp3.Request] with the corresponding 'Authorization' header inserted
     */
    private fun constructAuthorizedRequest(request: Request): Request {
        // Read again each time, so a retry after doAuth carries the refreshed token.
        val token = runBlocking {
            authenticationHelper.getGoogleIdToken()
        }

        // header() replaces the Authorization value already on a request being retried.
        return request.newBuilder()
            .header("Authorization", "Bearer $token")
            .method(request.method, request.body)
            .build()
    }
}
