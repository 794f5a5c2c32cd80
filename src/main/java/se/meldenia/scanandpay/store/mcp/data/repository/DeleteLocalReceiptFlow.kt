/*
 * Clears local products, discounts and the receipt, then completes; if a DAO call throws, later
 * steps and onComplete never run.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import io.reactivex.rxjava3.core.CompletableEmitter

internal class DeleteLocalReceiptFlow(
    private val repository: ExtendaRepository,
    private val emitter: CompletableEmitter,
) {
    fun run() {
        repository.mcpProductDao.deleteAll()
        repository.mcpDiscountDao.deleteAll()
        repository.mcpReceiptDao.delete()

        emitter.onComplete()
    }
}
