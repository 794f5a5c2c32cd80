package se.meldenia.scanandpay.remote.authentication

import com.squareup.moshi.Json

/**
 * Request object for Google token refresh; serialized to a JSON object when calling
 * [GoogleAuthenticationService.googleRefresh].
 *
 * An example of a request JSON object looks something like this:
 * ```
 * {
 *   "grant_type": "refresh_token",
 *   "refresh_token": "AEu4IL10B54jxQWV..."
 * }
 * ```
 */
data class GoogleRefreshRequest(
    @Json(name = "grant_type") val grantType: String,
    @Json(name = "refresh_token") val refreshToken: String
) {
    /**
     * Callers pass only the token; the grant type is always "refresh_token", which this refresh
     * call expects.
     */
    constructor(refreshToken: String) : this("refresh_token", refreshToken)
}
