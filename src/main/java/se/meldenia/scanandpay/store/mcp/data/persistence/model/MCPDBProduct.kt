package se.meldenia.scanandpay.store.mcp.data.persistence.model

import java.math.BigDecimal

/**
 * Class containing data about products
 *
 * @property id The local identity of the product
 * @property description A text description of the product
 * @property quantity The current number of identical products
 * @property rowIndex The index of where the product is placed in the row in MCP protocol
 * @property ean The european article number
 * @property brand The product brand
 * @property currentPrice The price for one item of this product
 * @property ordinaryPrice The ordinary price for one item of this product
 * @property currentPriceType The price type for the product
 * @property depositValue The value for the deposit to add to the price
 * @property comparisonPrice The price for the product to be compared to the [currentPrice]
 * @property comparisonPriceFactor The factor between [currentPrice] and [comparisonPrice]
 * @property unitType The type of unit
 * @property environmentInfo Information about the environment
 * @property ageLimit The age limit for buying the product
 * @property noOfItems The number of identical products bundled together for one price
 * @property verifyPriceOrWeight If set to true the user needs to verify the price or weight of the product
 * @property offerText Can contain other information about the product
 */
data class MCPDBProduct(

    val id: Int,

    val receiptId: Int,

    val description: String?,

    val quantity: BigDecimal,

    val rowIndex: Int,

    val ean: String,

    val brand: String,

    val currentPrice: BigDecimal,

    val ordinaryPrice: BigDecimal,

    val currentPriceType: Int,

    val depositValue: BigDecimal,

    val comparisonPrice: BigDecimal,

    val comparisonPriceFactor: BigDecimal,

    val unitType: Int,

    val environmentInfo: Int,

    val ageLimit: Int,

    val noOfItems: Int,

    val deleted: Boolean,

    val onlyDelete: Boolean,

    val verifyPriceOrWeight: Boolean,

    val rowTotal: BigDecimal,

    val rowDepositValue: BigDecimal,

    val unitPrice: BigDecimal,

    val priceOrWeight: BigDecimal,

    val offerText: String?
)
