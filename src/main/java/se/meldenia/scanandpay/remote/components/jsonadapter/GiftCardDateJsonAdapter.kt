/*
 * Converts gift card dates to and from day-only strings. Writing drops the time of day, and
 * reading gives midnight in the default time zone.
 */
package se.meldenia.scanandpay.remote.components.jsonadapter

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class GiftCardDateJsonAdapter {

    private val dateFormat = SimpleDateFormat("yyyy-MM-dd", Locale("sv", "SE"))

    @ToJson
    fun toJson(date: Date) = dateFormat.format(date)

    @FromJson
    fun fromJson(date: String) = dateFormat.parse(date) ?: Date()
}
