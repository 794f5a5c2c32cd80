/*
 * Holds one payment's identifiers, integer cost, store id and process state, with optional receipt
 * data and item count.
 */
package se.meldenia.scanandpay.data.model.domain

import java.util.Date

data class Purchase(
    val paymentId: String,
    val exitCode: String,
    val totalCost: Int,
    val storeId: String,
    var receipt: String? = null,
    var receiptFile: ByteArray? = null,
    var receiptFileName: String? = null,
    var currentOrderReference: String? = null,
    val created: Date,
    var itemCount: Int = 0,
    var checkinProcess: CheckinProcess,
    var checkoutProcess: CheckoutProcess
) {
    /**
     * Set once from totalCost divided by 100 (12950 gives 129.5), and left out of equals and copy.
     */
    val totalCostKr: Double = totalCost.toDouble() / 100
}
