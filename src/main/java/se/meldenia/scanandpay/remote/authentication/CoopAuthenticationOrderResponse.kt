/*
 * Moshi model holding the autostart token and order reference of an authentication order.
 */
package se.meldenia.scanandpay.remote.authentication

import com.squareup.moshi.Json

data class CoopAuthenticationOrderResponse(
    @Json(name = "autostarttoken")
    val autostarttoken: String,
    @Json(name = "orderRef")
    val orderRef: String
)
