/*
 * Maps checkout redirect and view strings, plus an optional payment reference, from JSON.
 */
package se.meldenia.scanandpay.remote.kobe

import com.squareup.moshi.Json

data class SwpMenuDetails(
    @Json(name = "redirectCheckout") val redirectCheckout: String,
    @Json(name = "viewCheckout") val viewCheckout: String,
    @Json(name = "paymentReference") val paymentReference: String?
)
