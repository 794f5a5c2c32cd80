/*
 * Refresh request body; grantType defaults to "refresh_token", so callers supply only the token
 * and client id.
 */
package se.meldenia.scanandpay.remote.authentication

data class CoopRefreshRequest(
    val grantType: String = "refresh_token",
    val refreshToken: String,
    val clientId: String
)
