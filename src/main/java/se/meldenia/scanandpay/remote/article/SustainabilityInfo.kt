/*
 * Sustainability section of the article: score data, an image URL and a message, all nullable.
 */
package se.meldenia.scanandpay.remote.article

import com.squareup.moshi.Json

data class SustainabilityInfo(
    val data: List<SustainabilityInfoData>?,
    @Json(name = "image_url") val imageUrl: String?,
    val message: String?
)
