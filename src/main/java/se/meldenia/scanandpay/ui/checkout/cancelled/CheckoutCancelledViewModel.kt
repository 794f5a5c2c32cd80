/*
 * Exposes the selected store and its checkout process as LiveData for the cancelled-checkout
 * screen, plus an authenticated flag that changes only when checkAuthStatus is called.
 */
package se.meldenia.scanandpay.ui.checkout.cancelled

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map

import javax.inject.Inject

import se.meldenia.scanandpay.data.model.domain.CheckoutProcess
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository

class CheckoutCancelledViewModel @Inject constructor(
    storeInformationRepository: StoreInformationRepository,
    private val authenticationHelper: AuthenticationHelper,
) : ViewModel() {

    val store: LiveData<Store?> = storeInformationRepository.getSelectedStore()
    /**
     * Follows store only while it has an active observer, and yields null whenever the store
     * itself is null.
     */
    val checkoutProcess: LiveData<CheckoutProcess?> = store.map { it?.checkoutProcess }
    /**
     * Starts false, so observers see unauthenticated until checkAuthStatus runs.
     */
    val authenticated = MutableLiveData(false)

    fun checkAuthStatus() {
        authenticated.value = authenticationHelper.coopAccessTokenIsValid()
    }

    fun getSelectedStore(): Store? = store.value
}
