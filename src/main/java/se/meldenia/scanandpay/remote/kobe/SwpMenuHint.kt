/*
 * Maps cancel, complete and payment URLs, user agent and host URL list from JSON; only the
 * terms-of-service URL may be null.
 */
package se.meldenia.scanandpay.remote.kobe

import com.squareup.moshi.Json

data class SwpMenuHint(
    @Json(name = "cancelUrl") val cancelUrl: String,
    @Json(name = "completeUrl") val completeUrl: String,
    @Json(name = "paymentUrl") val paymentUrl: String,
    @Json(name = "userAgent") val userAgent: String,
    @Json(name = "hostUrls") val hostUrls: List<String>,
    @Json(name = "termsOfServiceUrl") val termsOfServiceUrl: String?
)
