/*
 * Maps a card's expiry date, masked number and brand from same-named JSON keys.
 */
package se.meldenia.scanandpay.remote.kobe

import com.squareup.moshi.Json

data class ReadableProperties(
    @Json(name = "expiryDate") val expiryDate: String,
    @Json(name = "maskedPan") val maskedPan: String,
    @Json(name = "cardBrand") val cardBrand: String
)
