/*
 * Models a receipt's sums, optional rows and checkout response, with hand-written equality, a hash
 * over fewer fields and a count of items.
 */
package se.meldenia.scanandpay.data.model.domain

import se.meldenia.scanandpay.remote.extenda.service.responses.CheckoutReceiptResponse

data class Receipt(
    val id: Int,
    val sum: Int,
    var discountSum: Int? = null,
    var vatSum: Int? = null,
    var rows: List<Row>? = null,
    var checkoutResponse: CheckoutReceiptResponse?
) {
    /**
     * Every field counts, so equal receipts also match on the subset hashCode uses.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Receipt) return false
        return id == other.id &&
            sum == other.sum &&
            discountSum == other.discountSum &&
            vatSum == other.vatSum &&
            rows == other.rows &&
            checkoutResponse == other.checkoutResponse
    }

    /**
     * Adds numberOfItems of rows not locked; null rows give 0, so rows of 2, 3 and a locked 4 give
     * 5.
     */
    val numberOfItems
        get() = rows?.fold(0) { acc, row ->
            acc + if (row.locked) 0 else row.numberOfItems
        } ?: 0

    // checkoutResponse is not part of the hash
    override fun hashCode(): Int {
        // Multiplies by 31 between fields, with null counting as 0.
        var result = sum * 31 + id
        result = result * 31 + (discountSum ?: 0)
        result = result * 31 + (vatSum ?: 0)
        result = result * 31 + (rows?.hashCode() ?: 0)
        return result
    }
}
