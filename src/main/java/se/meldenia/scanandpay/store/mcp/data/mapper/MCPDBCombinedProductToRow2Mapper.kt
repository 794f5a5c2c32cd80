/*
 * Builds a display Row from one stored product plus the receipt's discounts, converting prices
 * with krToOre and scaling row totals by noOfItems. The row's discounts are the stored ones whose
 * highest item id equals the product id, plus one synthetic entry when the current price is below
 * the ordinary price. A positive row deposit adds a single "pant" addition.
 */
package se.meldenia.scanandpay.store.mcp.data.mapper

import java.math.BigDecimal
import java.math.RoundingMode

import se.meldenia.scanandpay.data.mapper.Mapper
import se.meldenia.scanandpay.data.model.domain.Addition
import se.meldenia.scanandpay.data.model.domain.Discount
import se.meldenia.scanandpay.data.model.domain.Row
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBDiscount
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBProduct
import se.meldenia.scanandpay.util.extensions.krToOre

object MCPDBCombinedProductToRow2Mapper : Mapper<MCPDBCombinedProductToRow2Mapper.MCPDBCombinedProduct, Row> {

    /**
     * Quantity is the per-item quantity times noOfItems, and price, priceCut and priceAfterCut are
     * per-item amounts times noOfItems. For example, ordinary 25 kr, current 20 kr and 3 items
     * give a priceCut of the krToOre of 5 kr times -3. An unknown unitType maps to OTHER for both
     * unitType and the suffix.
     */
    override fun map(input: MCPDBCombinedProduct): Row =
        Row(
            id = input.product.id.toLong(),
            name = input.product.description ?: "",
            brand = input.product.brand,
            ean = input.product.ean,
            numberOfItems = input.product.noOfItems,
            quantity = input.product.quantity.multiply(input.product.noOfItems.toBigDecimal()),
            unitType = Row.UnitType.getByValue(input.product.unitType) ?: Row.UnitType.OTHER,
            pricePerQuantity = try {
                // The division keeps ordinaryPrice's scale and rounds HALF_EVEN, so 30.00 divided
                // by 1.5 gives 20.00 before krToOre.
                input.product.ordinaryPrice.divide(input.product.quantity, RoundingMode.HALF_EVEN).krToOre()
            } catch (e: Exception) {
                // Falls back to the ordinary price when the division fails, e.g. for a zero quantity
                input.product.ordinaryPrice.krToOre()
            },
            pricePerQuantityAfterCut = input.product.unitPrice.krToOre(),
            pricePerQuantitySuffix = "kr/${(Row.UnitType.getByValue(input.product.unitType) ?: Row.UnitType.OTHER).quantitySuffix}",
            itemPrice = input.product.ordinaryPrice.krToOre(),
            itemPriceAfterPriceCut = input.product.currentPrice.krToOre(),
            price = (input.product.ordinaryPrice.krToOre() *  input.product.noOfItems),
            priceCut = input.product.ordinaryPrice.subtract(input.product.currentPrice).krToOre() * -1 * input.product.noOfItems,
            priceAfterCut = (input.product.currentPrice.krToOre() * input.product.noOfItems),
            deleteOnly = input.product.onlyDelete,
            locked = false,
            discounts = prepareAndCollectDiscounts(input),
            additions = prepareAndCollectAdditions(input),
            offerText = input.product.offerText
        )

    private fun prepareAndCollectDiscounts(input: MCPDBCombinedProduct): List<Discount> {
        val matchingDiscounts: MutableList<Discount> =
            input.discounts.filter {
                // Only the largest id in itemIds is compared, so a discount listing several items
                // attaches only to the row with the highest id. Empty itemIds give null, and that
                // discount is skipped.
                it.itemIds.maxOrNull()?.equals(input.product.id) ?: false
            }.map {
                MCPDBDiscountToDiscount2Mapper.map(it)
            }.toMutableList()

        // Price reduction below the ordinary price
        if (input.product.currentPrice < input.product.ordinaryPrice) {
            // The synthetic discount has id -1 and an empty name, and its amount is negative and
            // scaled by item count. For example, current 20 kr, ordinary 25 kr and 2 items give
            // twice the krToOre of 20 kr minus the krToOre of 25 kr.
            matchingDiscounts.add(
                Discount(
                    id = -1,
                    name = "",
                    discount = (input.product.currentPrice.krToOre() - input.product.ordinaryPrice.krToOre()) * input.product.noOfItems
                )
            )
        }

        return matchingDiscounts
    }

    private fun prepareAndCollectAdditions(input: MCPDBCombinedProduct): List<Addition> {
        val matchingDiscounts = mutableListOf<Addition>()

        // The comparison uses compareTo, so zero at any scale adds nothing. The deposit is taken
        // per row and not multiplied by noOfItems.
        if (input.product.rowDepositValue > BigDecimal("0")) {
            matchingDiscounts.add(
                Addition (
                    name = "pant",
                    price = input.product.rowDepositValue.krToOre()
                )
            )
        }

        return matchingDiscounts
    }

    /**
     * Pairs one product with the whole receipt's discount list; prepareAndCollectDiscounts narrows
     * it to that product.
     */
    data class MCPDBCombinedProduct(
        val product: MCPDBProduct,
        val discounts: List<MCPDBDiscount>
    )
}
