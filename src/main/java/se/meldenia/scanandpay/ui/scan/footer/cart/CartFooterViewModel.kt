/*
 * Derives the cart footer's two display strings from the shared receipt LiveData, so both update
 * whenever the receipt changes. Cost divides the minor-unit sum by 100 before formatting, e.g.
 * 1250 becomes 12.5, and a null receipt yields 0.0.
 */
package se.meldenia.scanandpay.ui.scan.footer.cart

import androidx.lifecycle.LiveData
import androidx.lifecycle.map
import androidx.lifecycle.ViewModel

import javax.inject.Inject

import se.meldenia.scanandpay.data.model.domain.Receipt
import se.meldenia.scanandpay.store.CommunicationHandler
import se.meldenia.scanandpay.util.extensions.format

class CartFooterViewModel @Inject constructor(
    communicationHandler: CommunicationHandler
) : ViewModel() {

    private val TAG = "CartFooterViewModel"

    /**
     * A null receipt or a null item count shows "0".
     */
    val itemCount: LiveData<String> = communicationHandler.receipt.map { it: Receipt? ->
        it?.numberOfItems?.toString() ?: 0.toString()
    }
    // Receipt sum is stored in minor currency units
    val cost: LiveData<String> = communicationHandler.receipt.map { it: Receipt? ->
        (it?.let { receipt -> receipt.sum.toDouble() / 100 } ?: 0.toDouble()).format()
    }
}
