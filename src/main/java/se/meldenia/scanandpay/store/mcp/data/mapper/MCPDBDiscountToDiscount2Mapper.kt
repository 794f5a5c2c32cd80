/*
 * Converts a stored MCPDBDiscount into a domain Discount, keeping id and description and passing
 * value through krToOre.
 */
package se.meldenia.scanandpay.store.mcp.data.mapper

import se.meldenia.scanandpay.data.mapper.Mapper
import se.meldenia.scanandpay.data.model.domain.Discount
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBDiscount
import se.meldenia.scanandpay.util.extensions.krToOre

object MCPDBDiscountToDiscount2Mapper : Mapper<MCPDBDiscount, Discount> {

    override fun map(input: MCPDBDiscount): Discount =
        Discount(input.id, input.description, input.value.krToOre())
}
