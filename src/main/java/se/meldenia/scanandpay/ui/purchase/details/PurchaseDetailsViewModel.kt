/*
 * Finds one purchase in the repository's purchase list by a selected id, then derives its date,
 * receipt text, receipt file and a no-purchase flag from it. Each of these recomputes when either
 * the list or the id changes. Until selectPurchase is called, the id is null. The token value
 * separately supplies an access token and refreshes authentication once if none is stored.
 */
package se.meldenia.scanandpay.ui.purchase.details

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

import javax.inject.Inject

import se.meldenia.scanandpay.data.model.domain.Purchase
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.store.common.data.repository.purchase.PurchaseRepository
import se.meldenia.scanandpay.util.components.CombinedLiveData
import se.meldenia.scanandpay.util.extensions.asDateString2

class PurchaseDetailsViewModel @Inject constructor(
    private val purchaseRepository: PurchaseRepository,
    private val authenticationHelper: AuthenticationHelper
) : ViewModel() {

    private val purchases: LiveData<List<Purchase>> = purchaseRepository.getPurchases()
    private val paymentId = MutableLiveData<String?>(null)
    private var created = ""

    val purchase: CombinedLiveData<List<Purchase>, String?, Purchase?>  =
        CombinedLiveData(
            purchases,
            paymentId
        ){ purchases, id ->
            purchases?.firstOrNull { p -> p.paymentId == id || p.currentOrderReference == id }
        }

    private val initialising = MutableLiveData(true)

    /**
     * True only when no purchase matched and initialising is exactly false.
     */
    val digitalOnly  = CombinedLiveData(purchase, initialising) { purchase, initialising ->
        purchase == null && initialising == false
    }

    val purchaseDate = purchase.map {
        // Uses the created string passed to selectPurchase when no purchase matches or the
        // purchase has no created value.
        it?.created?.asDateString2() ?: created
    }

    val purchaseReceipt = purchase.map { it?.receipt ?: "" }
    val purchaseFile = purchase.map { it?.let {  Pair(it.receiptFileName, it.receiptFile) } }

    fun selectPurchase(paymentId: String, created: String = "") {
        // This is assigned before the id is posted, so the date fallback is already in place when
        // the purchase is recomputed.
        this.created = created
        this.paymentId.postValue(paymentId)
    }

    fun refreshReceipt() {
        GlobalScope.launch(Dispatchers.IO) {
            purchaseRepository.refreshExitCodes()
        }
    }

    // Refreshes the authentication when no token is available; emits null if that fails
    val token = liveData {
        val checkAccessToken = authenticationHelper.getCoopAccessToken()
        // A stored token skips the refresh. Any Throwable from the refresh counts as not logged
        // in, which leads to emitting null.
        val loggedIn = checkAccessToken != null || try {
            authenticationHelper.refreshAuthentication().await()
            true
        } catch (e: Throwable) {
            false
        }
        if (loggedIn) {
            emit(authenticationHelper.getCoopAccessToken())
        } else {
            emit(null)
        }
    }
}
