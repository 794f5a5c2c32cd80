/*
 * Moshi JSON model for a gift-card payment hint; only giftcardType may be null, the other three
 * fields are required.
 */
package se.meldenia.scanandpay.remote.kobe

import com.squareup.moshi.Json

data class GiftCardHint(
    @Json(name = "productCodeType") val productCodeType: String,
    @Json(name = "productCode") val productCode: String,
    @Json(name = "giftcardType") val giftcardType: String?,
    @Json(name = "directPayment") val directPayment: Boolean
)
