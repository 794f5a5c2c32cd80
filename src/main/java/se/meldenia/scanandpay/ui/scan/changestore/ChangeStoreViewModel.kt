/*
 * Switches the shopper's selected store and exposes store names to the UI as LiveData. Both change
 * entry points run one shared routine on the IO dispatcher and set the shared loading flag before
 * and after it. That routine resolves the store, applies an age check, and then selects the store
 * in the repository and notifies the communication handler while holding that handler's
 * storeChange lock. Last, it records the store as previously visited.
 */
package se.meldenia.scanandpay.ui.scan.changestore

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.sync.withLock
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.store.CommunicationHandler
import se.meldenia.scanandpay.store.common.data.repository.store.StoreInformationRepository
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.SecurityHelper

class ChangeStoreViewModel @Inject constructor(
    private val communicationHandler: CommunicationHandler,
    private val storeInformationRepository: StoreInformationRepository,
    private val preferenceUtil: PreferenceUtil,
    private val securityHelper: SecurityHelper
) : ViewModel() {

    /**
     * Updated with postValue from the IO builders, so observers see the change asynchronously.
     */
    val loading = MutableLiveData(false)

    fun getSelectedStoreName(): LiveData<String> = liveData {
        // Emits an empty string when no store is selected.
        emit(storeInformationRepository.synGetSelectedStore()?.name ?: "")
    }

    fun getStoreNameFromId(id: String): LiveData<String> = liveData {
        emit(storeInformationRepository.synGetStoreById(id)?.name ?: "")
    }


    fun changeStore(documentId: String): LiveData<Result<Boolean>> = liveData(Dispatchers.IO) {
        loading.postValue(true)
        emit(changeStoreInternal(documentId = documentId))
        loading.postValue(false)
    }

    fun changeStoreWithId(id: String): LiveData<Result<Boolean>> = liveData(Dispatchers.IO) {
        loading.postValue(true)
        emit(changeStoreInternal(storeId = id))
        loading.postValue(false)
    }


    private suspend fun changeStoreInternal(
        storeId: String? = null,
        documentId: String? = null
    ): Result<Boolean> {
        // Look up by document id first, then fall back to the store id
        val storeToChange: Store = documentId?.let {
            storeInformationRepository.synGetStoreByDocumentId(documentId)
        } ?: storeId?.run {
            // If neither lookup finds a store, the result is success(false) rather than a failure.
            storeInformationRepository.synGetStoreById(this)
        } ?: return Result.success(false)

        // With no stored age the check is skipped. A store that rejects the age but has a null
        // ageLimit is still allowed.
        securityHelper.getStoredAge()?.let { age: Int ->
            if (!(storeToChange.isAllowedToShop(age))) {
                storeToChange.ageLimit?.let {
                    return Result.failure(
                        ScanAndPayException.StoreCustomerUnderAgedException(it)
                    )
                }
            }
        }

        // The selection's observer in CommunicationHandler waits for the moved receipt to be saved.
        val success = communicationHandler.storeChange.withLock {
            try {
                // The selection happens before changeStore, so if changeStore throws, the new
                // selection stays in place.
                storeInformationRepository.selectStore(storeToChange.documentId)
            } catch (error: Exception) {
                // Returning from inside withLock still releases the mutex.
                return Result.failure(error)
            }

            try {
                // This Boolean becomes the value of the lock block and then the reported success.
                communicationHandler.changeStore(storeToChange.id)
            } catch (error: Exception) {
                return Result.failure(error)
            }
        }

        return try {
            // Runs after the lock is released, so a failure here is reported even though the store
            // has already changed.
            preferenceUtil.addPreviouslyVisitedStore(storeToChange.documentId)
            Result.success(success)
        } catch (e: Exception) {
            Result.failure(e)
        }
    }
}
