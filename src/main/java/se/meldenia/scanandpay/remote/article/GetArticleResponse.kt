/*
 * Maps the requested article fields from JSON, and every field is nullable.
 */
package se.meldenia.scanandpay.remote.article

import com.squareup.moshi.Json

data class GetArticleResponse(
    val allergens: List<Allergen>?,
    @Json(name = "image_url") val imageUrl: String?,
    val sustainabilityInfo: SustainabilityInfo?
)
