/*
 * A Room entity for a discount line that belongs to a receipt: its receipt_id points at the
 * receipt's control_id.
 */
package se.meldenia.scanandpay.store.mcp.data.persistence.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.ForeignKey
import androidx.room.PrimaryKey
import java.math.BigDecimal

/**
 * Deleting a receipt also deletes its discounts. Inserting a discount whose receipt_id matches no
 * receipt control_id fails the foreign-key check.
 */
@Entity(tableName = "mcp_discount",
        foreignKeys = [ForeignKey(
                entity = MCPDBReceipt::class,
                parentColumns = ["control_id"],
                childColumns = ["receipt_id"],
                onDelete = ForeignKey.CASCADE)]
)
data class MCPDBDiscount(
    @PrimaryKey val id: Int,
    @ColumnInfo(index = true, name = "receipt_id") val receiptId: Int,
    @ColumnInfo(name = "row_id") val rowIndex: Int,
    val description: String,
    val value: BigDecimal,
    @ColumnInfo(name = "itemids") val itemIds: List<Int>,
    val deleted: Boolean? = null
)
