/*
 * Copies the nine fields of a remote CheckoutReceiptResponse into an MCPDBCheckoutReceipt for
 * storage. The arguments are positional, so reordering either constructor's parameters could
 * silently swap fields of the same type.
 */
package se.meldenia.scanandpay.store.mcp.data.mapper

import se.meldenia.scanandpay.data.mapper.Mapper
import se.meldenia.scanandpay.remote.extenda.service.responses.CheckoutReceiptResponse
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBCheckoutReceipt

object CheckoutReceiptResponseToMCPDBCheckoutReceiptMapper : Mapper<CheckoutReceiptResponse, MCPDBCheckoutReceipt> {

    override fun map(input: CheckoutReceiptResponse): MCPDBCheckoutReceipt =
        MCPDBCheckoutReceipt(input.checkoutCode, input.performControl, input.controlTypes, input.checkoutDate, input.receiptTransactionId, input.amountInclVat, input.receiptUpdated, input.controlId, input.paymentAmount)
}
