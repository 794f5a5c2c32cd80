/*
 * Error callback for removing a product from the receipt: it only logs the failure and the EAN
 * under the repository's tag.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import se.meldenia.scanandpay.util.ScanAndPayLog

private class RemoveFromReceiptErrorHandler(private val repository: ExtendaRepository, private val ean: String): (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        ScanAndPayLog.errorLog(repository.TAG,"We could not remove product $ean", exception)
    }
}
