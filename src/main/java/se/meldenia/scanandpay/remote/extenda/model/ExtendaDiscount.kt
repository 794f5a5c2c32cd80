/*
 * Immutable discount record in which description and itemIds may be null and value keeps exact
 * decimal precision.
 */
package se.meldenia.scanandpay.remote.extenda.model

import java.math.BigDecimal

data class ExtendaDiscount(
    val id: Int,
    val rowIndex: Int,
    val description: String?,
    val value: BigDecimal,
    val deleted: Boolean,
    val itemIds: List<Int>?,
)
