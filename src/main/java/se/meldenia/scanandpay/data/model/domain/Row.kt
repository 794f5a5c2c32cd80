/*
 * Row is one line item with every money amount as an integer in hundredths, so each amount is
 * divided by 100.0 before formatting. Properties with initializers are computed once at
 * construction, in declaration order, while the get() properties are recomputed on each read. The
 * three @Transient vars can change after construction, but they are left out of equals and
 * hashCode, so changing them never alters a Row's identity.
 */
package se.meldenia.scanandpay.data.model.domain

import java.math.BigDecimal
import se.meldenia.scanandpay.util.PriceFormatter
import se.meldenia.scanandpay.util.QuantityFormatter
import se.meldenia.scanandpay.util.extensions.capitalizeWords

data class Row(
    val id: Long,
    val name: String,
    val brand: String?,
    val ean: String,
    val numberOfItems: Int,
    val quantity: BigDecimal,
    val unitType: UnitType,
    val pricePerQuantity: Int,
    val pricePerQuantityAfterCut: Int,
    val pricePerQuantitySuffix: String = "kr",
    val itemPrice: Int,
    val itemPriceAfterPriceCut: Int,
    val price: Int,
    val priceCut: Int,
    val priceAfterCut: Int,
    val deleteOnly: Boolean,
    val locked: Boolean,
    val discounts: List<Discount>? = null,
    val additions: List<Addition>? = null,
    val offerText: String?,
    @Transient var gift: Boolean = false,
    @Transient var contentLabels: List<ContentLabel>? = null,
    @Transient var updatedPrice: Boolean = false
) {
    enum class UnitType(val id: Int, val alwaysShowQuantity: Boolean = true, val quantitySuffix: String) {
        WEIGHT(0, true, "kg"),
        LENGTH(1, true, "m"),
        VOLUME(2, true, "l"),
        PIECE(3, false, "st"),
        AREA(4, true, "m²"),
        OTHER(5, false, "st");

        companion object {
            private val values = UnitType.values()
            /**
             * Returns null for an unknown id. The values array is cached so that values() does not
             * build a new array on each call.
             */
            fun getByValue(value: Int) = values.firstOrNull { it.id == value }
        }
    }

    val formattedPricePerQuantity = PriceFormatter.formatPrice(pricePerQuantity.div(100.0), pricePerQuantitySuffix)
    val formattedPricePerQuantityAfterCut =
        PriceFormatter.formatPrice(pricePerQuantityAfterCut.div(100.0), pricePerQuantitySuffix)
    val formattedPrice = PriceFormatter.formatPrice(price.div(100.0), "kr")
    val formattedQuantity = QuantityFormatter.formatQuantity(quantity, unitType.quantitySuffix)
    val formattedPriceCut = PriceFormatter.formatPrice(priceCut.div(100.0), "kr")


    /**
     * Example: gift set, price 1990 and totalSavings -1990 give a sum of 0, so the row counts as a
     * gift.
     */
    val isGift
        get() = gift && (totalPriceAfterDiscountAndCut <= 0)

    val isWeightBased
        get() = ean.take(2).toInt() in 20..25

    val formattedName
        get() = name.capitalizeWords()
    val formattedBrand
        get() = brand?.capitalizeWords()

    private val totalAdditions
        get() = additions?.sumOf { it.price }
    val totalAdditionsDeposit
        get() = additions?.sumOf { (it.price / 100) }
    val totalSavings
        get() = discounts?.sumOf { it.discount } ?: 0

    val discountedTotalPrice = itemPriceAfterPriceCut * numberOfItems
    val formattedDiscountTotalPrice = PriceFormatter.formatPrice(discountedTotalPrice.div(100.0), "kr")

    /**
     * Example: WEIGHT at 4990 per unit and quantity 0.5 gives 2495.0. PIECE at 1000 with 3 items
     * gives 3000.0.
     */
    val ordinaryTotalPrice = when (unitType) {
        UnitType.PIECE,
        UnitType.OTHER -> (pricePerQuantity * numberOfItems).toDouble()
        else -> pricePerQuantity * quantity.toDouble()
    }
    val formattedOrdinaryPricePerItem = PriceFormatter.formatPrice((price.toDouble() / numberOfItems).div(100.0), "kr")
    val formattedOrdinaryPrice = PriceFormatter.formatPrice(ordinaryTotalPrice.div(100.0), "kr")


    /**
     * Integer division truncates toward zero: (1000 + -100) / 4 = 225. If numberOfItems is 0, this
     * line throws ArithmeticException during construction.
     */
    val itemPriceAfterDiscountAndCut = priceAfterCut.plus(totalSavings) / numberOfItems
    private val totalPriceAfterDiscountAndCut = totalSavings + price
    val formattedPriceAfterDiscountAndCut = PriceFormatter.formatPrice((totalSavings + price).div(100.0), "kr")

    /**
     * This must stay below ordinaryTotalPrice. If moved above it, this line would read that field
     * before it is set and get 0.0.
     */
    val discountedPrice = when (unitType) {
        UnitType.PIECE,
        UnitType.OTHER -> totalSavings + ordinaryTotalPrice
        else -> price.plus(totalSavings).toDouble()
    }
    val formattedDiscountedPrice = PriceFormatter.formatPrice(discountedPrice.div(100.0), "kr")
    val formattedPriceCutPerUnit =
        PriceFormatter.formatPrice((priceCut / numberOfItems).div(100.0), "kr", onlyOutputSign = true)
    val formattedTotalAdditions =
        PriceFormatter.formatPrice(totalAdditions?.div(100.0) ?: 0.0, addPositiveSign = true)
            .plus(" ").plus(additions?.firstOrNull()?.name ?: "")
    val uniqueDiscounts: List<Discount>?
        get() {
            // The set add returns false for a name already seen, so only the first discount per
            // name is kept, in its original order.
            val seen = mutableSetOf<String>()

            return discounts?.filter { seen.add(it.name) }
        }

    val discountText: List<String> =
        if (discounts.isNullOrEmpty()) listOf(formattedPriceCutPerUnit) else {
            discounts.map { it.name }
        }

    val hasReducedPrice = priceCut != 0 || !discounts.isNullOrEmpty()
    val hasExtraPrice = pricePerQuantityAfterCut < pricePerQuantity

    /**
     * The offer text is shown only when no discount has an id of 0 or more.
     */
    val showOfferText
        get() = !offerText.isNullOrEmpty() && discounts?.firstOrNull { it.id > -1 } == null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Row) return false
        // Compares the same fields that hashCode uses, which keeps the two consistent. BigDecimal
        // equality depends on scale, so a quantity of 1.0 does not equal 1.00.
        if (id != other.id || locked != other.locked || deleteOnly != other.deleteOnly ||
            priceCut != other.priceCut || price != other.price || itemPrice != other.itemPrice ||
            pricePerQuantity != other.pricePerQuantity ||
            pricePerQuantityAfterCut != other.pricePerQuantityAfterCut ||
            pricePerQuantitySuffix != other.pricePerQuantitySuffix ||
            numberOfItems != other.numberOfItems || name != other.name || ean != other.ean ||
            quantity != other.quantity || unitType != other.unitType ||
            discounts != other.discounts || additions != other.additions
        ) return false
        return true
    }

    override fun hashCode(): Int {
        // Any new field compared in equals must also be mixed in here, or equal rows could hash
        // differently.
        var result = id.hashCode() * 31 + name.hashCode() + (ean.hashCode() + 31)
        result = 31 * result + numberOfItems
        result = 31 * result + quantity.hashCode()
        result = 31 * result + unitType.hashCode()
        result = 31 * result + price
        result = 31 * result + priceCut
        result = 31 * result + pricePerQuantitySuffix.hashCode()
        result = 31 * result + pricePerQuantity
        result = 31 * result + pricePerQuantityAfterCut
        result = 31 * result + itemPrice
        result = 31 * result + deleteOnly.hashCode()
        result = 31 * result + locked.hashCode()
        result = 31 * result + (discounts?.hashCode() ?: 0)
        result = 31 * result + (additions?.hashCode() ?: 0)
        return result
    }
}
