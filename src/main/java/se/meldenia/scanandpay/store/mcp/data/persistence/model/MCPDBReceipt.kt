/*
 * Holds one receipt's store id, running totals, item count, last-update time and optional checkout
 * receipt.
 */
package se.meldenia.scanandpay.store.mcp.data.persistence.model

import java.math.BigDecimal
import java.util.Date

/**
 * Mutating the var fields changes equals and hashCode, so don't mutate instances while they are
 * keys in hash collections.
 */
data class MCPDBReceipt(

    val id: Int,

    val storeId: String?,

    var totalCost: BigDecimal,

    var totalDiscount: BigDecimal,

    var lastUpdated: Date,

    var totalNoOfItems: Int,

    var checkoutReceipt: MCPDBCheckoutReceipt?,

)
