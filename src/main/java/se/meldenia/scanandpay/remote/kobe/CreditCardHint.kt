/*
 * Moshi JSON model for a credit-card payment hint; every field, the hostUrls list included, may be
 * null.
 */
package se.meldenia.scanandpay.remote.kobe

import com.squareup.moshi.Json

data class CreditCardHint(
    @Json(name = "cancelUrl") val cancelUrl: String?,
    @Json(name = "completeUrl") val completeUrl: String?,
    @Json(name = "paymentUrl") val paymentUrl: String?,
    @Json(name = "userAgent") val userAgent: String?,
    @Json(name = "hostUrls") val hostUrls: List<String>?
)
