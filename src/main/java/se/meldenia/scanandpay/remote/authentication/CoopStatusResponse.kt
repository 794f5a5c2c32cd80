/*
 * Moshi model of a status reply; each field is null when the server omits it.
 */
package se.meldenia.scanandpay.remote.authentication

import com.squareup.moshi.Json

data class CoopStatusResponse(
    @Json(name = "hintCode")
    val hintCode: HintCode? = null,
    @Json(name = "status")
    val status: AuthenticationStatus? = null
)
