package se.meldenia.scanandpay.store.mcp.data.repository

import se.meldenia.scanandpay.remote.extenda.model.ExtendaReceipt

// Stores the receipt returned while checking for age restrictions
internal suspend fun ExtendaRepository.persistCheckedReceipt(receipt: ExtendaReceipt) {
    // Delegates directly, so exceptions from persistReceipt reach the caller.
    persistReceipt(receipt)
}
