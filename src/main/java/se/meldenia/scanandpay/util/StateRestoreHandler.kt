/*
 * Clears stale scan-and-pay state when a lifecycle owner is created, and stops that work when it
 * is destroyed. onStateChanged turns ON_CREATE into create(), which starts a coroutine on the IO
 * scope, and ON_DESTROY into cancelCoroutineScope(). The coroutine reads the saved receipt and the
 * selected store, then removes the selection, deletes the receipt, or both. Once the shared scope
 * is cancelled, later create() calls start no work.
 */
package se.meldenia.scanandpay.util

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository
import se.meldenia.scanandpay.store.mcp.data.repository.ExtendaRepository

@Singleton
class StateRestoreHandler @Inject constructor(
    private val extendaRepository: ExtendaRepository,
    private val storeInformationRepository: StoreInformationRepository
) : LifecycleEventObserver {

    private val TAG = javaClass.simpleName

    /**
     * SupervisorJob stops one failed child from cancelling the scope, and the IO dispatcher keeps
     * repository reads off the main thread.
     */
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun create() {
        // Failures are caught and logged inside the coroutine, so a repository error never reaches
        // the scope.
        scope.launch {
            try {
                handleReceiptAndStoreStatus()
            } catch (ex: Exception) { ScanAndPayLog.errorLog(TAG, "State restore error", ex) }
        }
    }

    private suspend fun handleReceiptAndStoreStatus() {
        val receipt = extendaRepository.synGetFullReceipt()
        val store = storeInformationRepository.synGetSelectedStore()

        // Drop the store selection when there is no usable receipt or it belongs to another store
        if (receipt == null ||
            receipt.totalNoOfItems == 0 ||
            (store != null && store.id != receipt?.storeId)
        ) {
            removeStoreSelection()
        }
        // With 0 items, both the selection and the receipt are cleared. A receipt with items from
        // store 5 while store 7 is selected loses only the selection. A null receipt clears the
        // selection and deletes nothing.
        if (receipt != null && receipt.totalNoOfItems == 0) {
            deleteReceipt()
        }
    }

    private fun removeStoreSelection() {
        ScanAndPayLog.debugLog(TAG, "Removing store selection")
        storeInformationRepository.removeSelection()
    }

    private suspend fun deleteReceipt() {
        ScanAndPayLog.debugLog(TAG, "Removing receipt")
        extendaRepository.deleteReceipt()
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    fun cancelCoroutineScope() {
        scope.cancel()
    }

    /**
     * ON_CREATE and ON_DESTROY are handled here, and every other event is ignored.
     */
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                create()
            }
            Lifecycle.Event.ON_DESTROY -> {
                cancelCoroutineScope()
            }
            else -> {}
        }
    }
}
