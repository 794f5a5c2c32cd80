/*
 * A query result, not a table: it holds one receipt together with the products and discounts whose
 * receipt_id equals the receipt's control_id.
 */
package se.meldenia.scanandpay.store.mcp.data.persistence.model

import androidx.room.Embedded
import androidx.room.Relation

data class MCPDBFullReceipt (
    @Embedded val receipt: MCPDBReceipt,
    @Relation(
        parentColumn = "control_id",
        entityColumn = "receipt_id"
    )
    val products: List<MCPDBProduct>?,

    @Relation(
        parentColumn = "control_id",
        entityColumn = "receipt_id"
    )
    val discounts: List<MCPDBDiscount>?
)
