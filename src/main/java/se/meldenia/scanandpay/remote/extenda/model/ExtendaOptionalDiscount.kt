/*
 * Optional discount record; type and status stay raw Ints for DiscountType.fromInt and
 * DiscountStatus.fromInt.
 */
package se.meldenia.scanandpay.remote.extenda.model

data class ExtendaOptionalDiscount(
    val id: String,
    val description: String,
    val expireDate: String,
    val value: Double,
    val type: Int,
    val status: Int,
)
