package se.meldenia.scanandpay.store.mcp.data.repository

import se.meldenia.scanandpay.util.ScanAndPayLog

/**
 * Error callback for emptying the cart remotely. The local wipe runs anyway, so local data ends up
 * empty either way.
 */
internal class EmptyReceiptErrorHandler(
    private val repository: ExtendaRepository,
) : (Throwable) -> Unit {
    override fun invoke(exception: Throwable) {
        // Could not empty the cart remotely. Clear the local database anyway.
        ScanAndPayLog.errorLog(repository.TAG, "We could not empty cart; $exception", exception)
        repository.mcpDiscountDao.deleteAll()
        repository.mcpProductDao.deleteAll()
        repository.mcpReceiptDao.delete()
    }
}
