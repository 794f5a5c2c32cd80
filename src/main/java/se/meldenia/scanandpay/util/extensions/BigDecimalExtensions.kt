/*
 * Converts amounts between kronor as BigDecimal and öre as Int, using a factor of 100.
 */
package se.meldenia.scanandpay.util.extensions

import java.math.BigDecimal

fun BigDecimal.krToOre() : Int {
    return multiply(BigDecimal("100")).toInt()
}

/**
 * 1050 öre gives 10.50 kr, exactly.
 */
fun Int.oreToKr(): BigDecimal {
    return BigDecimal(this).movePointLeft(2)
}
