/*
 * Holds one product row as an immutable value: money, weights and factors are BigDecimal, while
 * the optional text, codes and flags are nullable.
 */
package se.meldenia.scanandpay.remote.extenda.model

import java.math.BigDecimal

/**
 * The generated equals and hashCode compare BigDecimal fields including their scale, so a price of
 * 1.0 and one of 1.00 make two otherwise identical products unequal.
 */
data class ExtendaProduct(
    val id: Int,
    val rowIndex: Int,
    val ean: String?,
    val categoryId: Int?,
    val description: String?,
    val brand: String?,
    val currentPrice: BigDecimal,
    val ordinaryPrice: BigDecimal,
    val currentPriceType: Int,
    val depositValue: BigDecimal,
    val comparisonPrice: BigDecimal,
    val comparisonPriceFactor: BigDecimal,
    val unitType: Int,
    val quantity: BigDecimal,
    val environmentInfo: Int?,
    val ageLimit: Int?,
    val noOfItems: Int?,
    val deleted: Boolean,
    val onlyDelete: Boolean?,
    val verifyPriceOrWeight: Boolean?,
    val rowTotal: BigDecimal,
    val rowDepositValue: BigDecimal,
    val unitPrice: BigDecimal,
    val priceOrWeight: BigDecimal,
    val offerText: String?
)
