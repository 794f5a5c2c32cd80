/*
 * Copies the nine fields of a stored MCPDBCheckoutReceipt back into a CheckoutReceiptResponse,
 * positionally and in the same order as the storing mapper. MCPDBFullReceiptToReceipt2Mapper uses
 * it to fill a receipt's checkoutResponse.
 */
package se.meldenia.scanandpay.store.mcp.data.mapper

import se.meldenia.scanandpay.data.mapper.Mapper
import se.meldenia.scanandpay.remote.extenda.service.responses.CheckoutReceiptResponse
import se.meldenia.scanandpay.store.mcp.data.persistence.model.MCPDBCheckoutReceipt

object MCPDBCheckoutReceiptToCheckoutReceiptResponseMapper : Mapper<MCPDBCheckoutReceipt, CheckoutReceiptResponse> {

    override fun map(input: MCPDBCheckoutReceipt): CheckoutReceiptResponse =
        CheckoutReceiptResponse(input.checkoutCode, input.performControl, input.controlTypes, input.checkoutDate, input.receiptTransactionId, input.amountInclVat, input.receiptUpdated, input.controlId, input.paymentAmount)
}
