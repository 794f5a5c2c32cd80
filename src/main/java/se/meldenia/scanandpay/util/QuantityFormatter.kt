/*
 * Formats quantities with up to three fraction digits and a space-separated unit suffix;
 * synchronized because each call mutates the shared formatter.
 */
package se.meldenia.scanandpay.util

import java.math.BigDecimal
import java.text.DecimalFormat

object QuantityFormatter : DecimalFormat() {

  @Synchronized
  fun formatQuantity(number: BigDecimal, suffix: String): String {
    maximumFractionDigits = 3
    negativeSuffix = " $suffix"
    positiveSuffix = " $suffix"

    return super.format(number)
  }
}
