package se.meldenia.scanandpay.util

import java.text.DecimalFormat

object PriceFormatter : DecimalFormat() {
    // Each call changes the one format's settings, and rows are built on several threads at once.
    @Synchronized
    fun formatPrice(
        number: Double,
        suffix: String = "kr",
        showPositivePrefix: Boolean = false,
        showNegativePrefix: Boolean = false,
        onlyOutputSign: Boolean = false,
        addPositiveSign: Boolean = false,
        usingWholeValues: Boolean = false
    ): String {
        // usingWholeValues drops the decimals of a whole amount (15.0 gives "15 kr").
        minimumFractionDigits = if (usingWholeValues && number % 1.0 == 0.0) 0 else 2
        maximumFractionDigits = 2

       negativeSuffix = " $suffix"
       positiveSuffix = " $suffix"

        positivePrefix = if (showPositivePrefix || addPositiveSign) "+" else ""
        // Without showNegativePrefix or onlyOutputSign, negative numbers print with no minus sign.
        negativePrefix = if (showNegativePrefix || onlyOutputSign) "-" else ""

        // Exactly zero returns an empty string rather than a formatted price.
        return if (number == 0.0) "" else super.format(number)
    }
}
