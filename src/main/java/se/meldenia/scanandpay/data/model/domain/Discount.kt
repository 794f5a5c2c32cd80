/*
 * Represents a discount whose integer amount is shown as a price after dividing it by 100.
 */
package se.meldenia.scanandpay.data.model.domain

import se.meldenia.scanandpay.util.PriceFormatter

data class Discount(
    val id: Int,
    val name: String,
    val discount: Int
) {

    fun getFormattedDiscount(): String {
        // For example, an amount of 1250 becomes 12.5 before it is passed to the formatter.
        return PriceFormatter.formatPrice(discount.toDouble() / 100, usingWholeValues = true)
    }

    // Equality looks at id and name only
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Discount) return false
        return id == other.id && name == other.name
    }

    /**
     * Hashes the same two fields that equals compares.
     */
    override fun hashCode(): Int = 31 * id + name.hashCode()

}
