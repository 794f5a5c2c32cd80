/*
 * Groups per-parameter product scores with good and total score counts, and unlike the surrounding
 * types these fields are non-nullable.
 */
package se.meldenia.scanandpay.remote.article

import com.squareup.moshi.Json

data class SustainabilityInfoData(
    @Json(name = "good_score_count") val goodScoreCount: Int,
    @Json(name = "product_score") val productScore: List<ProductScore>,
    @Json(name = "total_score_count") val totalScoreCount: Int
)
