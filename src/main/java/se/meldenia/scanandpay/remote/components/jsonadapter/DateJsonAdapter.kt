/*
 * Converts Date to and from second-precision timestamps with no zone. It uses a shared formatter
 * that is locked around each use, since SimpleDateFormat keeps mutable state.
 */
package se.meldenia.scanandpay.remote.components.jsonadapter

import android.annotation.SuppressLint
import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DateJsonAdapter {

    companion object {
        @SuppressLint("ConstantLocale")
        val rfc3339DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale("sv", "SE"))

        @SuppressLint("ConstantLocale")
        val iSO8601DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale("sv", "SE"))
    }

    @ToJson
    fun toJson(date: Date) = synchronized(rfc3339DateFormat) { rfc3339DateFormat.format(date) }

    /**
     * A string that does not match the pattern makes parse throw ParseException. The Date()
     * fallback applies only if parse returns null.
     */
    @FromJson
    fun fromJson(date: String) = synchronized(rfc3339DateFormat) { rfc3339DateFormat.parse(date) ?: Date() }
}
