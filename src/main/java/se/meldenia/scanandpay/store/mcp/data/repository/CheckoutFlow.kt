/*
 * Produces a checkout receipt for a single-value subscriber. After refreshing repository state, it
 * emits the stored checkout receipt if there is one. Otherwise it asks the remote connection to
 * check out the stored receipt id, or fails when there is no id either. On the remote path the
 * success and error handlers share this emitter, so the result may arrive after run returns.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.kotlin.subscribeBy
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.remote.extenda.service.responses.CheckoutReceiptResponse
import se.meldenia.scanandpay.store.mcp.data.mapper.MCPDBCheckoutReceiptToCheckoutReceiptResponseMapper

internal class CheckoutFlow(
    private val repository: ExtendaRepository,
    private val emitter: SingleEmitter<CheckoutReceiptResponse>,
) {
    suspend fun run() {
        // Be sure we have an up-to-date receipt
        repository.refresh()

        // The store is read before branching but only the remote-checkout success handler uses it.
        val selectedStore = repository.storeRepository.synGetSelectedStore()
        val dbReceipt = repository.mcpReceiptDao.synGet()
        // This is null both when no receipt row exists and when the row has no checkout receipt
        // yet; both cases fall through to the id check.
        val checkoutReceipt = dbReceipt?.checkoutReceipt
        if (checkoutReceipt != null) {
            val response =
                MCPDBCheckoutReceiptToCheckoutReceiptResponseMapper.map(checkoutReceipt)

            emitter.onSuccess(response)
        } else if (dbReceipt?.id != null) {
            repository.extendaConnection.checkout(dbReceipt.id).subscribeBy(
                onError = CheckoutErrorHandler(emitter),
                onSuccess = CheckoutSuccessHandler(
                    extendaRepository = repository,
                    emitter = emitter,
                    store = selectedStore
                )
            )
        } else {
            // Something went wrong. Trigger error that will be handled by the subscriber
            emitter.onError(ScanAndPayException.PaymentCheckoutException)
        }
    }
}
