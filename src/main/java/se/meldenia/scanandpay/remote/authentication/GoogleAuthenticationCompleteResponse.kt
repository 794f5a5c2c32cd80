/*
 * Moshi model of a refresh token and ID token pair; both are declared non-null.
 */
package se.meldenia.scanandpay.remote.authentication

import com.squareup.moshi.Json

data class GoogleAuthenticationCompleteResponse(
    @Json(name = "refreshToken")
    val refreshToken: String,
    @Json(name = "idToken")
    val idToken: String
)
