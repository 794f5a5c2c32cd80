package se.meldenia.scanandpay.util.extensions

import java.util.Locale
import kotlin.math.roundToInt

/**
 * A distance in metres as shown to the user: whole metres below 1 km ("350 m"), else kilometres
 * with one decimal ("1,2 km").
 */
fun Float.toStringAsDistance(): String {
    return if (this < 1000f) {
        "${roundToInt()} m"
    } else {
        String.format(Locale("sv", "SE"), "%.1f km", this / 1000f)
    }
}
