package se.meldenia.scanandpay.remote.authentication

import io.reactivex.rxjava3.core.Single
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Retrofit service abstraction for exchanging a Google ID token for an access/refresh token pair and
 * refreshing those tokens:
 * * [googleSignIn] calls the `/v1/accounts:signInWithIdp` endpoint to exchange the Google
 * authentication token ([idToken][GoogleAuthenticationRequest.postBody]) for a
 * [GoogleAuthenticationCompleteResponse]
 * * [googleRefresh] calls the `/v1/token` endpoint to obtain a new ID token
 */
interface GoogleAuthenticationService {

    /**
     * Exchanges the Google ID token for a pair of access/refresh tokens.
     *
     * @param [googleAuthenticationRequest] Includes the payload (Google ID token and provider ID) as well
     * as other required data used in the API call
     * @return A single [Response] object that resolves to the complete response upon success or
     * throws if a network error occurs
     * @see GoogleAuthenticationRequest
     * @see GoogleAuthenticationCompleteResponse
     */
    @POST("$API_VERSION/accounts:signInWithIdp")
    fun googleSignIn(@Body googleAuthenticationRequest: GoogleAuthenticationRequest): Single<Response<GoogleAuthenticationCompleteResponse>>

    /**
     * Refreshes the tokens retrieved using [googleSignIn].
     *
     * @param [googleRefreshRequest] Includes the payload (refresh token) as well as the `grant_type` used
     * in the API call
     * @return A single [Response] object that resolves to the new `id_token` upon success or throws if a
     * network error occurs
     */
    @POST("$API_VERSION/token")
    fun googleRefresh(@Body googleRefreshRequest: GoogleRefreshRequest): Single<Response<GoogleRefreshResponse>>

    /**
     * BASE_URL must end in "/" for Retrofit to accept it, and the endpoint paths have no leading
     * slash, so they resolve under it. Each endpoint path starts with API_VERSION, so changing it
     * moves both sign-in and refresh to the new version together.
     */
    companion object {
        /** The base URL to the authentication toolkit REST API */
        const val BASE_URL = "https://identitytoolkit.googleapis.com/"

        /** The version number for the authentication toolkit REST API */
        const val API_VERSION = "v1"
    }
}
