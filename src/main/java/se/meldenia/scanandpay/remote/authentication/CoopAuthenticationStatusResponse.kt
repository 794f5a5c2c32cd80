package se.meldenia.scanandpay.remote.authentication

import com.squareup.moshi.Json

/**
 * Every field is nullable and defaulted. Callers must handle null as well as the -1 defaults on
 * the expiry fields.
 */
data class CoopAuthenticationStatusResponse(
    @Json(name = "hintCode")
    val hintCode: HintCode? = null,
    @Json(name = "status")
    val status: AuthenticationStatus? = null,
    @Json(name = "reason")
    val reason: String? = "",
    @Json(name = "refresh_token")
    val refreshToken: String? = "",
    @Json(name = "refresh_expires_in")
    val refreshExpiresIn: Int? = -1,
    @Json(name = "id_token")
    val idToken: String? = "",
    @Json(name = "access_token")
    val accessToken: String? = "",
    @Json(name = "expires_in")
    val expiresIn: Int? = -1
)
