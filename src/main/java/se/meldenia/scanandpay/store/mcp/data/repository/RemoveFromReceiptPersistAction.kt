/*
 * Saves the given receipt through the repository as a suspend call, so it must be invoked inside a
 * coroutine.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import se.meldenia.scanandpay.remote.extenda.model.ExtendaReceipt

private class RemoveFromReceiptPersistAction(
    private val repository: ExtendaRepository,
    private val receipt: ExtendaReceipt,
) {
    suspend operator fun invoke() {
        repository.persistReceipt(receipt)
    }
}
