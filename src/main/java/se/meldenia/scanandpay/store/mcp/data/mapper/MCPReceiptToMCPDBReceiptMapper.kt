/*
 * Builds the stored receipt row from a remote receipt for the store given at construction. It
 * copies the id, totals and item count, stamps the current time with Date() and leaves the last
 * field null.
 */
package se.meldenia.scanandpay.store.mcp.data.mapper

import java.util.Date

import se.meldenia.scanandpay.data.mapper.Mapper
import se.meldenia.scanandpay.remote.extenda.model.ExtendaReceipt
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBReceipt

/**
 * maps remote receipt to mcp receipt data base model
 */
class MCPReceiptToMCPDBReceiptMapper(private val storeId: String) : Mapper<ExtendaReceipt, MCPDBReceipt> {

    override fun map(input: ExtendaReceipt) = MCPDBReceipt(
            input.id,
        storeId,
            input.totalAmount,
            input.totalDiscount,
         Date(),
            input.totalNoOfItems,
            null
    )
}
