/*
 * Adds one unit of a scanned EAN to the stored receipt and hands the resulting row, with its
 * discounts, to the emitter. After a refresh it reads the selected store and receipt id, then
 * chains the add call, the age-restriction check, error mapping, persistence on the IO dispatcher
 * and row mapping. Scanner analytics are logged before the emitter is completed.
 */
package se.meldenia.scanandpay.store.mcp.data.repository

import android.annotation.SuppressLint
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleEmitter
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import se.meldenia.scanandpay.data.model.domain.Discount
import se.meldenia.scanandpay.data.model.domain.Row
import se.meldenia.scanandpay.remote.extenda.model.ExtendaReceipt
import se.meldenia.scanandpay.store.mcp.data.error.MCPExceptionToScanAndPayExceptionMapper
import se.meldenia.scanandpay.store.mcp.data.mapper.MCPProductToRow2Mapper
import se.meldenia.scanandpay.util.Analytics
import se.meldenia.scanandpay.util.extensions.krToOre

/**
 * The Disposable returned by subscribeBy is not kept, and this suppression silences that lint
 * check.
 */
@SuppressLint("CheckResult")
internal suspend fun ExtendaRepository.addToReceipt(ean: String, emitter: SingleEmitter<Row>) {
    refresh()
    val selectedStore = storeRepository.synGetSelectedStore()
    val storedReceiptId = mcpReceiptDao.synGet()?.id

    // Both a selected store and a stored receipt id are required; otherwise the emitter fails at
    // once and no network call is made.
    if (selectedStore != null && storedReceiptId != null) {
        // Each scan adds a quantity of exactly 1.
        extendaConnection.addProductToReceipt(storedReceiptId, ean, 1)
            .flatMap { response ->
                checkForAgeRestriction(selectedStore, response, storedReceiptId, ean)
            }
            .onErrorResumeNext { error -> Single.error(MCPExceptionToScanAndPayExceptionMapper.map(error)) }
            // Persist the updated receipt off the main thread before passing it on
            .flatMap { receipt -> Single.create<ExtendaReceipt> { emitter -> GlobalScope.launch(Dispatchers.IO) { try { persistReceipt(receipt); emitter.onSuccess(receipt) } catch (e: Throwable) { emitter.tryOnError(e) } }}}
            .map { receipt ->
                val product =
                    receipt.items?.firstOrNull() ?: throw IllegalStateException("Did not get a product from MCP back")
                // The row comes from the first receipt item; if none is returned, the exception
                // thrown above reaches onError.
                val row = MCPProductToRow2Mapper.map(product)
                // Only discounts whose itemIds contain this product's id are kept, and their
                // values are converted from kronor to öre.
                val discounts = (receipt.discounts ?: emptyList())
                    .filter { it.itemIds?.contains(product.id) ?: false }
                    .map { Discount(it.id, it.description ?: "", it.value.krToOre()) }
                row.copy(discounts = discounts)
            }.subscribeBy(
                onError = {
                    analytics.scannerEvent(Analytics.ScannedEvent.SCANNED_FAILED_EVENT_VALUE, selectedStore.id, selectedStore.name)
                    emitter.onError(it)
                },
                onSuccess = {
                    analytics.scannerEvent(Analytics.ScannedEvent.SCANNED_SUCCESS_EVENT_VALUE, selectedStore.id, selectedStore.name)
                    emitter.onSuccess(it)
                })
    } else {
        emitter.onError(IllegalStateException("Could not add product to receipt"))
    }
}
