/*
 * Success callback for removing a product from the receipt: it logs the EAN as removed and ignores
 * the receipt it receives.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import se.meldenia.scanandpay.remote.extenda.model.ExtendaReceipt
import se.meldenia.scanandpay.util.ScanAndPayLog

private class RemoveFromReceiptSuccessHandler(private val repository: ExtendaRepository, private val ean: String): (ExtendaReceipt) -> Unit {

    override fun invoke(receipt: ExtendaReceipt) {
        ScanAndPayLog.infoLog(repository.TAG, "Successfully removed $ean from cart")
    }
}
