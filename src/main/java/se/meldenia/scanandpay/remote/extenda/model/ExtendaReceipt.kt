/*
 * Groups a receipt's totals with its product rows, discounts and member number.
 */
package se.meldenia.scanandpay.remote.extenda.model

import java.math.BigDecimal

/**
 * Null items or discounts stay null; nothing turns them into empty lists.
 */
data class ExtendaReceipt(
    val id: Int,
    val totalAmount: BigDecimal,
    val totalDiscount: BigDecimal,
    val totalNoOfItems: Int,
    val items: List<ExtendaProduct>?,
    val discounts: List<ExtendaDiscount>?,
    val memberNo: String?
)
