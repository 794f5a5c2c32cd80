/*
 * Tracks a QR-lock unlock flow as a sequence of UnlockState values. setScannedCode moves the state
 * to CodeScanned. createKey turns the code into a key on the IO dispatcher, checks its store id,
 * and moves to Key or Login depending on the access token type. unlock opens the lock and moves to
 * Unlocked. Any failure resets the state to Idle and posts the exception to error.
 */
package se.meldenia.scanandpay.ui.scan.unlock

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.switchMap
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import se.meldenia.scanandpay.data.repository.QrLockRepository
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper

class QrLockViewModel @Inject constructor(
    private val authenticationHelper: AuthenticationHelper,
    private val qrLockRepository: QrLockRepository
) : ViewModel() {

    private val TAG = javaClass.simpleName

    var showDialog = true

    /**
     * Cleared by setScannedCode, so login can be launched once per scanned code.
     */
    var loginStarted = false

    fun shouldShowDialog() = showDialog

    private val storeId = MutableLiveData<String?>()

    fun setStoreId(storeId: String?) {
        this.storeId.value = storeId
    }

    /**
     * The store id value itself is ignored; each new value only re-queries the repository.
     */
    val isInsideStore = storeId.switchMap {
        qrLockRepository.isInsideStore()
    }

    val loading = MutableLiveData<Boolean>()

    val error = MutableLiveData<Exception>()

    val unlockState = MutableLiveData<UnlockState>()

    val unlockInProgress =
        unlockState.map {
            // True for CodeScanned, Key and Login; false for Idle, Unlocked or no value yet.
            it is UnlockState.CodeScanned ||
                it == UnlockState.Key ||
                it == UnlockState.Login
        }

    fun loginComplete() = !bankIdRefreshRequired()


    /**
     * Only a NEW token counts as a completed login; a missing token or a REFRESHED one needs
     * login.
     */
    private fun bankIdRefreshRequired() = when (authenticationHelper.getCoopAccessTokenType()) {
        null -> true
        AuthenticationHelper.CoopAccessTokenType.NEW -> false
        AuthenticationHelper.CoopAccessTokenType.REFRESHED -> true
    }

    /**
     * Returns true on the first call after a reset, and false on later calls.
     */
    fun shouldLaunchLogin(): Boolean {
        val result = !loginStarted
        loginStarted = true
        return result
    }

    fun handleError() {
        // Uses setValue, so callers must be on the main thread.
        error.value = null
    }

    /**
     * Uses postValue, so it can be called from the IO coroutines below.
     */
    private fun setError(exception: Exception) {
        unlockState.postValue(UnlockState.Idle)
        error.postValue(exception)
    }

    fun setIdleState() {
        unlockState.value = UnlockState.Idle
    }

    fun setScannedCode(data: String) {
        loginStarted = false
        unlockState.postValue(UnlockState.CodeScanned(data))
    }

    fun createKey(code: String) {
        viewModelScope.launch(Dispatchers.IO) {
            // A null store id falls back to an empty string, which the key's store id must then
            // equal.
            val expectedStoreId = storeId.value ?: ""

            val key = try {
                qrLockRepository.createKeyFromQrCode(code, expectedStoreId)
            } catch (e: Exception) {
                setError(e)
                return@launch
            }

            if (key.storeId != expectedStoreId) {
                setError(StoreIdMismatchException)
            } else {
                if (loginComplete()) {
                    unlockState.postValue(UnlockState.Key)
                } else {
                    unlockState.postValue(UnlockState.Login)
                }
            }
        }
    }

    fun unlock() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                // Unlocked is posted only if openLock returns without throwing.
                qrLockRepository.openLock()
                unlockState.postValue(UnlockState.Unlocked)
            } catch (e: Exception) {
                setError(e)
                return@launch
            }
        }
    }

}
