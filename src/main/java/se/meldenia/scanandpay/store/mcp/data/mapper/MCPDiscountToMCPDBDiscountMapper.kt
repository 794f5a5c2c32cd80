/*
 * Converts a remote ExtendaDiscount into an MCPDBDiscount tagged with the receiptId given to the
 * constructor, so each instance serves one receipt. A null description becomes an empty string,
 * and null itemIds become an empty list, which the row mapper never matches.
 */
package se.meldenia.scanandpay.store.mcp.data.mapper

import se.meldenia.scanandpay.data.mapper.Mapper
import se.meldenia.scanandpay.remote.extenda.model.ExtendaDiscount
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBDiscount

class MCPDiscountToMCPDBDiscountMapper(
    private val receiptId: Int
) : Mapper<ExtendaDiscount, MCPDBDiscount> {

    override fun map(input: ExtendaDiscount): MCPDBDiscount =
        MCPDBDiscount(
            id = input.id,
            receiptId = receiptId,
            rowIndex = input.rowIndex,
            description = input.description ?: "",
            value = input.value,
            itemIds = input.itemIds ?: listOf(),
            deleted = input.deleted
        )
}
