/*
 * Exposes stored purchases as a paged stream of list rows. A Pager loads pages of 50 from the
 * repository's purchase-with-store-name source, and each page is mapped to PurchaseItem. cachedIn
 * keeps the loaded pages in viewModelScope, so a collector that returns after a configuration
 * change reuses them.
 */
package se.meldenia.scanandpay.ui.purchase

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.map
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.store.common.data.repository.purchase.PurchaseRepository
import se.meldenia.scanandpay.ui.purchase.components.PurchaseItem

class PurchasesViewModel @Inject constructor(
        val authenticationHelper: AuthenticationHelper,
        private val purchaseRepository: PurchaseRepository
) : ViewModel() {

    /**
     * Starts true, and nothing in this class changes it. Callers read and reset it.
     */
    var initialPurchaseLoad = true

    /**
     * Pager calls the factory each time it needs a new PagingSource, such as after an
     * invalidation, so it must return a new source on every call.
     */
    val localReceipts: Flow<PagingData<PurchaseItem>> =
        Pager(
            config = PagingConfig(pageSize = 50, enablePlaceholders = false),
            pagingSourceFactory = { purchaseRepository.getPurchasesWithStoreNames() }
        )
            .flow
            .map {
                // The row label falls back to paymentId when currentOrderReference is null. A null
                // store name becomes an empty string, and the last argument is always false.
                it.map {  name ->
                    PurchaseItem(
                        name.purchase.currentOrderReference ?: name.purchase.paymentId,
                        name.purchase.created,
                        name.storeName ?: "",
                        name.purchase.totalCost,
                        false
                    )
                } }
            .cachedIn(viewModelScope)
}
