/*
 * Compares dates with the current clock or with each other, and formats them for purchase display
 * with the first character capitalized.
 */
package se.meldenia.scanandpay.util.extensions

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.abs

import se.meldenia.scanandpay.util.DateFormats

fun Date.isOlderThan(value: Long, unit: TimeUnit) : Boolean {
    // Elapsed time against the span, so a date far in the future (Long.MAX_VALUE) can't overflow.
    return Date().time - this.time > unit.toMillis(value)
}

/**
 * True while this date plus the span is still in the future. For example, a date 10 minutes ago
 * with a 15-minute span gives true.
 */
fun Date.isBefore(value: Long, unit: TimeUnit) : Boolean {
    val currentTime = Date().time
    val compareTime = this.time + unit.toMillis(value)
    return compareTime > currentTime
}

fun Date.isSameDay(date2: Date): Boolean {
    // Comparing yyyyMMdd strings in the default time zone checks the calendar day, not a 24-hour
    // window.
    val dateFormatter = SimpleDateFormat("yyyyMMdd")
    return dateFormatter.format(this) == dateFormatter.format(date2)
}

fun Date.asDateString(): String {
    return DateFormats.purchaseDateFormat.format(this).replaceFirstChar {
        it.uppercaseChar()
    }
}

fun Date.asDateString2(): String {
    return DateFormats.purchaseDateFormat.format(this)
        .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }
}

/**
 * The check is strict, so a gap exactly equal to the span returns false.
 */
fun Date.within(other: Date, duration: Long, timeUnit: TimeUnit) : Boolean {
    val timeInMillis = timeUnit.toMillis(duration)
    return abs(other.time - this.time) < timeInMillis
}
