/*
 * Holds a checkout result: whether a control is performed and its types, the checkout date, the
 * receipt transaction id and the VAT-inclusive amount.
 */
package se.meldenia.scanandpay.remote.extenda.service.responses

import java.math.BigDecimal
import java.util.Date

/**
 * controlId is nullable but has no default, so every construction must pass it, unlike
 * receiptUpdated and paymentAmount.
 */
data class CheckoutReceiptResponse(
    val checkoutCode: String,
    val performControl: Boolean,
    val controlTypes: List<ControlType>,
    val checkoutDate: Date,
    val receiptTransactionId: String,
    val amountInclVat: BigDecimal,
    val receiptUpdated: Boolean = false,
    val controlId: Int?,
    val paymentAmount: BigDecimal? = null,
)
