/*
 * Turns an ExtendaProduct into a cart Row. Line totals are derived from the item count and the
 * prices, each passed through krToOre. A null noOfItems is stored as 0 in numberOfItems but counts
 * as 1 in every multiplied total. Discounts and additions start empty, and locked is always false.
 */
package se.meldenia.scanandpay.store.mcp.data.mapper

import java.math.BigDecimal
import java.math.RoundingMode

import se.meldenia.scanandpay.data.mapper.Mapper
import se.meldenia.scanandpay.data.model.domain.Row
import se.meldenia.scanandpay.remote.extenda.model.ExtendaProduct
import se.meldenia.scanandpay.util.extensions.krToOre

/**
 * maps mcp product to row
 */
object MCPProductToRow2Mapper : Mapper<ExtendaProduct, Row> {

    /**
     * Totals scale by the item count. With ordinaryPrice 20, currentPrice 15 and noOfItems 2,
     * price is twice krToOre(20) and priceAfterCut is twice krToOre(15). priceCut is krToOre(5) ×
     * -1 × 2, so a cut is stored as a negative amount.
     */
    override fun map(input: ExtendaProduct) : Row = Row(
           id = input.id.toLong(),
           name = input.description ?: "-",
           brand = input.brand,
           ean = input.ean ?: "",
           numberOfItems = input?.noOfItems ?: 0,
           quantity = input.quantity.multiply(BigDecimal.valueOf((input?.noOfItems?.toLong() ?: 1L))),
           unitType = Row.UnitType.getByValue(input.unitType) ?: Row.UnitType.OTHER,
           // falls back to the ordinary price when the quantity can't be divided by (e.g. zero)
           pricePerQuantity = try {
               // Dividing with only a RoundingMode keeps the scale of ordinaryPrice, so 10.00 / 3
               // gives 3.33 before krToOre.
               input.ordinaryPrice.divide(input.quantity, RoundingMode.HALF_EVEN).krToOre()
           }
           catch (e : Exception){
           input.ordinaryPrice.krToOre()
          },
           pricePerQuantityAfterCut = input.unitPrice.krToOre(),
           itemPrice = input.ordinaryPrice.krToOre(),
           itemPriceAfterPriceCut = (input.currentPrice).krToOre(),
           price = (input?.noOfItems ?: 1) * input.ordinaryPrice.krToOre(),
           priceCut = (input.ordinaryPrice - input.currentPrice).krToOre() * -1 * (input?.noOfItems ?: 1),
           priceAfterCut = (input.currentPrice).krToOre() * (input?.noOfItems ?: 1),
           deleteOnly = input.onlyDelete ?: false,
           locked = false,
            discounts = emptyList(),
           additions = emptyList(),
        offerText = input.offerText,
    )
}
