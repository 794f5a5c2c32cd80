/*
 * Completion callback for a successful remote cart emptying; it only logs and leaves local data
 * untouched.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import se.meldenia.scanandpay.util.ScanAndPayLog

internal class EmptyReceiptSuccessHandler(
    private val repository: ExtendaRepository,
) : () -> Unit {
    override fun invoke() {
        ScanAndPayLog.infoLog(repository.TAG, "Successfully emptied cart")
    }
}
