/*
 * Holds a named addition with an integer price, and two additions compare equal when both name and
 * price match.
 */
package se.meldenia.scanandpay.data.model.domain

class Addition(
    val name: String,
    val price: Int
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Addition) return false
        return name == other.name && price == other.price
    }

    /**
     * Hashes exactly the fields that equals compares, so equal additions always share a hash.
     */
    override fun hashCode(): Int {
        var result = name.hashCode()
        result = 31 * result + price
        return result
    }

}
