/*
 * One purchase as shown in a list row.
 */
package se.meldenia.scanandpay.ui.purchase.components

import java.util.Date

data class PurchaseItem(
        val receiptId: String,
        val created: Date,
        val storeId: String,
        val totalCost: Int,
        val digitalReceipt: Boolean,
) {
    /**
     * Set at construction, so totalCost 12950 gives 129.5.
     */
    val totalCostKr: Double = (totalCost.toDouble() / 100)
}
