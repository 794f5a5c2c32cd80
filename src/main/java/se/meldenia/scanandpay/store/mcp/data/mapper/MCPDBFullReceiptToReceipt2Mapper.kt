/*
 * Turns an optional stored full receipt into a domain Receipt, or null when the input is null.
 * Both totals go through krToOre, and each product becomes a Row via
 * MCPDBCombinedProductToRow2Mapper. A stored checkout receipt, when present, is mapped back to a
 * CheckoutReceiptResponse.
 */
package se.meldenia.scanandpay.store.mcp.data.mapper

import se.meldenia.scanandpay.data.mapper.Mapper
import se.meldenia.scanandpay.data.model.domain.Receipt
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBFullReceipt
import se.meldenia.scanandpay.util.extensions.krToOre

object MCPDBFullReceiptToReceipt2Mapper : Mapper<MCPDBFullReceipt?, Receipt?> {

    override fun map(input: MCPDBFullReceipt?): Receipt? =
        if (input != null) {
            Receipt(
                id = input.receipt.id,
                sum = input.receipt.totalCost.krToOre(),
                discountSum = input.receipt.totalDiscount.krToOre(),
                rows = input.products?.map {
                        // Every row receives the receipt's full discount list, and the row mapper
                        // picks the matching ones. Null products give no rows, and null discounts
                        // become an empty list.
                        MCPDBCombinedProductToRow2Mapper.map(
                            MCPDBCombinedProductToRow2Mapper.MCPDBCombinedProduct(
                                product = it,
                                discounts = input.discounts ?: emptyList()
                            )
                        )
                    } ?: listOf(),
                checkoutResponse = input.receipt.checkoutReceipt?.let {
                    MCPDBCheckoutReceiptToCheckoutReceiptResponseMapper.map(it)
                }
            )
        } else {
            null
        }
}
