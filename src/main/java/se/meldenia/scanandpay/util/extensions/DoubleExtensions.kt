/*
 * Formats a Double with a fixed number of decimals, a chosen separator, and an optional leading
 * minus and kr suffix. A decimals value of 0 still yields one decimal.
 */
package se.meldenia.scanandpay.util.extensions

import java.text.DecimalFormat

fun Double.format(decimals: Int = 2, delimiter: String = ",", appendKr: Boolean = true, showNegativePrefix: Boolean = false) : String {
    return "${if (showNegativePrefix) "-" else ""}${DecimalFormat("0.${(0..Math.max(decimals-1, 0)).joinToString("") {"0"}}").format(this).replace(".", delimiter)}${if (appendKr) " kr" else ""}"
}
