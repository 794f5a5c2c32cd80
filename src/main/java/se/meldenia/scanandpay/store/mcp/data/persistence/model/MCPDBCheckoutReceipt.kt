/*
 * A Room entity that records one checkout in table mcp_receipt, keyed by checkoutCode. It holds
 * the control flags and types, the date, the transaction id and the amounts.
 */
package se.meldenia.scanandpay.store.mcp.data.persistence.model

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import se.meldenia.scanandpay.remote.extenda.service.responses.ControlType
import java.math.BigDecimal
import java.util.Date

@Entity(tableName = "mcp_receipt")
data class MCPDBCheckoutReceipt(
    @PrimaryKey val checkoutCode: String,
    @ColumnInfo(name = "perform_control") val performControl: Boolean,
    @ColumnInfo(name = "control_types") val controlTypes: List<ControlType> = listOf(ControlType.NONE),
    @ColumnInfo(name = "checkout_date") val checkoutDate: Date,
    @ColumnInfo(name = "receipt_trxid") val receiptTransactionId: String,
    @ColumnInfo(name = "amount_incl_vat") val amountInclVat: BigDecimal,
    @ColumnInfo(name = "receipt_updated") val receiptUpdated: Boolean = false,
    @ColumnInfo(index = true, name = "control_id") val controlId: Int?,
    @ColumnInfo(name = "payment_amount") var paymentAmount: BigDecimal? = null
)
