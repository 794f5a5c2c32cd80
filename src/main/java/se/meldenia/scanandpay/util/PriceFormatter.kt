package se.meldenia.scanandpay.util

import java.text.DecimalFormat

object PriceFormatter : DecimalFormat() {
    fun formatPrice(
        number: Double,
        suffix: String = "kr",
        showPositivePrefix: Boolean = false,
        showNegativePrefix: Boolean = false
    ): String {
        minimumFractionDigits = 2
        maximumFractionDigits = 2

       negativeSuffix = " $suffix"
       positiveSuffix = " $suffix"

        positivePrefix = if (showPositivePrefix) "+" else ""
        // Without showNegativePrefix, negative numbers print with no minus sign.
        negativePrefix = if (showNegativePrefix) "-" else ""

        // Exactly zero returns an empty string rather than a formatted price.
        return if (number == 0.0) "" else super.format(number)
    }
}
