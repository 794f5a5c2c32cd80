/*
 * One named score parameter with its id, and the score may be null.
 */
package se.meldenia.scanandpay.remote.article

import com.squareup.moshi.Json

data class ProductScore(
    val param: String,
    @Json(name = "param_id") val paramId: String,
    val score: Double?
)
