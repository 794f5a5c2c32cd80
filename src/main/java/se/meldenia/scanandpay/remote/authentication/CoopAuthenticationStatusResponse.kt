package se.meldenia.scanandpay.remote.authentication

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaults to null when the server leaves it out.
 */
data class CoopAuthenticationStatusResponse(
    @Json(name = "hintCode")
    val hintCode: HintCode? = null,
    @Json(name = "status")
    val status: AuthenticationStatus? = null,
    @Json(name = "reason")
    val reason: String? = null,
    @Json(name = "refresh_token")
    val refreshToken: String? = null,
    @Json(name = "refresh_expires_in")
    val refreshExpiresIn: Int? = null,
    @Json(name = "id_token")
    val idToken: String? = null,
    @Json(name = "access_token")
    val accessToken: String? = null,
    @Json(name = "expires_in")
    val expiresIn: Int? = null
)
