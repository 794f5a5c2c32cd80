/*
 * Describes a payment token as an id, a readable form and that form's properties, all of which are
 * non-nullable.
 */
package se.meldenia.scanandpay.remote.kobe

import com.squareup.moshi.Json

data class PaymentToken(
    @Json(name = "id") val id: String,
    @Json(name = "readable") val readable: String,
    @Json(name = "readableProperties") val readableProperties: ReadableProperties
)
