/*
 * Maps numeric discount type codes; fromInt throws NoSuchElementException for unlisted codes such
 * as 3.
 */
package se.meldenia.scanandpay.remote.extenda.model

enum class DiscountType(val type: Int) {
    AMOUNT(1),
    PERCENTAGE(2),
    GIFT(9999);

    companion object {
        fun fromInt(value: Int) = DiscountType.values().first { it.type == value }
    }
}
