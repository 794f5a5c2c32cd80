/*
 * Reads and writes the content labels of a product, keyed by its EAN code, through
 * ProductInformationDao. Reads suspend the caller, while writes are launched in the background.
 */
package se.meldenia.scanandpay.store.common.data.repository.product

import javax.inject.Inject
import javax.inject.Singleton

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import se.meldenia.scanandpay.data.model.domain.ContentLabel
import se.meldenia.scanandpay.store.common.data.persistence.ProductInformationDao
import se.meldenia.scanandpay.util.ScanAndPayLog

@Singleton
class ProductInformationRepository @Inject constructor(
        private val productDao: ProductInformationDao
) {

    private val TAG = "ProductInformationRepository"

    /**
     * If ean is null or no product is stored for it, this returns null.
     */
    suspend fun getProductInfo(ean: String?): List<ContentLabel>? {
        ScanAndPayLog.debugLog(TAG, "getProductInfo")
        val product = ean?.let { productDao.get(it) }
        return product?.contentLabels
    }

    fun updateProductInfo(ean: String, contentLabels: List<ContentLabel>?) {
        ScanAndPayLog.debugLog(TAG, "updateProductInfo")

        // The call returns before the upsert finishes, so a getProductInfo call made right after
        // it may not yet see the new labels.
        GlobalScope.launch(Dispatchers.IO) {
            productDao.upsert(ean, contentLabels)
        }
    }
}
