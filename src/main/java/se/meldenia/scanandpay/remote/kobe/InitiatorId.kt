/*
 * Moshi JSON pair of an external part and an id, both non-null.
 */
package se.meldenia.scanandpay.remote.kobe

import com.squareup.moshi.Json

data class InitiatorId(
    @Json(name = "externalPart") val externalPart: String,
    @Json(name = "id") val id: String
)
