/*
 * Maps a tokenization flag, payment token and card brand from JSON; each may be null.
 */
package se.meldenia.scanandpay.remote.kobe

import com.squareup.moshi.Json

data class TokenizationHint(
    @Json(name = "tokenizePayment") val tokenizePayment: Boolean?,
    @Json(name = "paymentToken") val paymentToken: String?,
    @Json(name = "cardBrand") val cardBrand: String?
)
