/*
 * ViewModel behind a store-picking screen. It turns a selected store document id into a pending
 * store and derives display values from it: whether opening hours exist, which check-in process
 * applies, and the distance from the user's location. It also builds the previously visited stores
 * list, shown only while the search text is empty. It creates a receipt for the pending store and
 * then records the selection. BankID login runs in two steps: startBankIdLogin publishes a launch
 * URL, and pollBankIdLogin finishes sign-in, with any failure resetting the shared login state.
 */
package se.meldenia.scanandpay.ui.scan.choosestore

import android.location.Location
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.data.model.domain.CheckinProcess
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository
import se.meldenia.scanandpay.store.mcp.data.repository.ExtendaRepository
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.components.CombinedLiveData
import se.meldenia.scanandpay.util.extensions.toStringAsDistance

class ChooseStoreViewModel @Inject constructor(
    private val storeInformationRepository: StoreInformationRepository,
    private val extendaRepository: ExtendaRepository,
    private val preferenceUtil: PreferenceUtil,
    private val authenticationHelper: AuthenticationHelper,
    private val remoteConfigRepository: RemoteConfigRepository
) : ViewModel() {

    val hasLocationPermission = MutableLiveData<Boolean>()
    val location = MutableLiveData<Location>()
    val stores = storeInformationRepository.getStores()

    val selectedStoreDocumentId = MutableLiveData<String>()
    /**
     * The unchecked cast lets switchMap expose the repository result as LiveData<Store>. The store
     * is looked up again each time selectedStoreDocumentId changes.
     */
    @Suppress("UNCHECKED_CAST")
    val pendingStore: LiveData<Store> = selectedStoreDocumentId.switchMap { documentId ->
        storeInformationRepository.getStoreByDocumentId(documentId) as LiveData<Store>
    }

    val newReceiptIsLoading = MutableLiveData(false)
    val showOpeningHours: LiveData<Boolean> = pendingStore.map { it.openingHours.isNotEmpty() }
    /**
     * The alternate check-in process is used when the store reports being within its alternate
     * time; otherwise the regular process is used.
     */
    val checkInProcess: LiveData<CheckinProcess> = pendingStore.map { store ->
        if (store.withinAlternateTime()) {
            store.alternateCheckinProcess
        } else {
            store.checkinProcess
        }
    }
    /**
     * Stays null until both a user location and a pending store have arrived.
     */
    val selectedStoreDistance = CombinedLiveData(location, pendingStore) { userLocation, store ->
        if (userLocation != null && store != null) {
            getStoreDistance(userLocation, store).toStringAsDistance()
        } else {
            null
        }
    }

    val searchIsExpanded = MutableLiveData(false)
    val showNoStoresFound = MutableLiveData(false)
    val showClearSearchInput = MutableLiveData(false)

    /**
     * Keeps the order of the stored visited ids and drops any id that has no matching store in the
     * current list.
     */
    val previousStores = stores.map { stores ->
        preferenceUtil.getPreviouslyVisitedStoreIds().mapNotNull { storeId ->
            stores.find { store -> store.documentId == storeId }
        }
    }
    private val searchTextEmpty = MutableLiveData<Boolean>()
    private val previousStoresEmpty = previousStores.map { it.isNullOrEmpty() }
    /**
     * An unset search flag counts as empty, while an unset previous-stores flag counts as
     * non-empty. For example, empty search text with two matched stores gives true, and the search
     * text "ab" gives false.
     */
    val showPreviousStores = CombinedLiveData(searchTextEmpty, previousStoresEmpty) { isSearchEmpty, previousStoresIsEmpty ->
        isSearchEmpty != false && previousStoresIsEmpty != true
    }
    val loginInProgress = MutableLiveData(false)
    val bankIdLaunchUrl = MutableLiveData<String?>()
    val loggedIn: MutableLiveData<Boolean> = MutableLiveData(authenticationHelper.getCoopAccessTokenType() == AuthenticationHelper.CoopAccessTokenType.NEW)
    val bankIdError = MutableLiveData<Throwable?>()

    /**
     * Runs the login coroutines on IO. Any exception clears the launch URL, marks the user as
     * logged out and exposes the error, so the values are posted rather than set.
     */
    private val handler = Dispatchers.IO + CoroutineExceptionHandler { _, throwable ->
        loginInProgress.postValue(false)
        bankIdLaunchUrl.postValue(null)
        loggedIn.postValue(false)
        bankIdError.postValue(throwable)
    }

    fun setUserLocationEnabled(enabled: Boolean) {
        hasLocationPermission.value = enabled
    }

    fun setLocation(location: Location) {
        this.location.value = location
    }

    fun selectStore(documentId: String) {
        selectedStoreDocumentId.value = documentId
    }

    /**
     * Runs on IO, so it posts its updates. With no pending store it fails with
     * NoStoreSelectedException, and repository exceptions become a failure Result. The selection
     * is confirmed only on success, before loading ends and the result is emitted.
     */
    fun createReceipt(): LiveData<Result<Boolean>> = liveData(context = Dispatchers.IO) {
        newReceiptIsLoading.postValue(true)

        val storeId = pendingStore.value?.id
        val result = try {
            if (storeId == null) {
                Result.failure<Boolean>(ScanAndPayException.NoStoreSelectedException)
            } else {
                extendaRepository.createNewReceipt(storeId)
                Result.success(true)
            }
        } catch (e: Exception) {
            Result.failure(e)
        }

        if (result.isSuccess) {
            confirmStoreSelection()
        }

        newReceiptIsLoading.postValue(false)
        emit(result)
    }

    private suspend fun confirmStoreSelection() {
        // Records the document id, not the store id used for the receipt, and does nothing if none
        // is selected.
        val storeId = selectedStoreDocumentId.value ?: return
        storeInformationRepository.selectStore(storeId)
        preferenceUtil.addPreviouslyVisitedStore(storeId)
    }

    /**
     * distanceBetween writes the distance in meters into index 0 of the one-element array.
     */
    private fun getStoreDistance(location: Location, store: Store) = FloatArray(1).also {
        Location.distanceBetween(
            location.latitude,
            location.longitude,
            store.latitude,
            store.longitude,
            it
        )
    }.first()

    fun getStoresInRange(location: Location): LiveData<List<Store>> = liveData {
        // Falls back to a direct repository fetch when the observed store list has not loaded yet.
        val stores = stores.value ?: storeInformationRepository.synGetStores()
        // Only stores strictly closer than the remote-config threshold are kept.
        emit(stores.filter { getStoreDistance(location, it) < remoteConfigRepository.getStoreProximityThreshold() })
    }

    fun setSearchText(text: String) {
        searchTextEmpty.value = text.isEmpty()
    }

    fun startBankIdLogin() {
        // State is reset synchronously, before the coroutine starts, so observers see a fresh
        // attempt.
        loginInProgress.value = true
        loggedIn.value = false
        bankIdError.value = null

        viewModelScope.launch(handler) {
            authenticationHelper.orderBankIdLogin().await()
            bankIdLaunchUrl.postValue(authenticationHelper.getBankIdUrl())
        }
    }

    fun pollBankIdLogin() {
        viewModelScope.launch(handler) {
            // Polling does nothing unless a login started by startBankIdLogin is still in
            // progress.
            if (loginInProgress.value != true) return@launch

            // Authentication must finish before federation, and loggedIn becomes true only after
            // both succeed.
            authenticationHelper.startAuthentication().await()
            authenticationHelper.federateCoopSignInToGoogle().await()
            loginInProgress.postValue(false)

            loggedIn.postValue(true)
        }
    }
}
