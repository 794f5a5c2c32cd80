/*
 * Creates and spends single-use lock keys against the remote lock service and tracks whether the
 * user is inside the store. A key is created for a lock id, given directly or parsed from a QR
 * code, and remembered in lastKey. openLock then sends that key, clears it and flips the stored
 * placement. createKey must run before openLock, or openLock sends an empty identifier.
 * unlockInProgress is posted true for the length of each network call, for observers to follow.
 */
package se.meldenia.scanandpay.data.repository

import android.net.Uri
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import javax.inject.Inject
import javax.inject.Singleton
import retrofit2.HttpException
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.remote.vourity.CreateKeyRequestBody
import se.meldenia.scanandpay.remote.vourity.OpenVourityLockRequestBody
import se.meldenia.scanandpay.remote.vourity.VourityKey
import se.meldenia.scanandpay.remote.vourity.VourityLockPlacement
import se.meldenia.scanandpay.remote.vourity.VourityService
import se.meldenia.scanandpay.store.CommunicationHandler
import se.meldenia.scanandpay.ui.scan.unlock.UnparsableQrCodeException
import se.meldenia.scanandpay.ui.scan.unlock.VourityHttpException
import se.meldenia.scanandpay.util.ScanAndPayLog

@Singleton
class QrLockRepository @Inject constructor(
    private val vourityService: VourityService,
    private val communicationHandler: CommunicationHandler,
    private val authenticationHelper: AuthenticationHelper
) {

    private val TAG = javaClass.simpleName
    private var lastKey: String? = null
    /**
     * Starts at EXIT, so isInsideStore reports false until the first successful opening.
     */
    private val lastOpenedPlacement = MutableLiveData<VourityLockPlacement>(VourityLockPlacement.EXIT)
    val unlockInProgress = MutableLiveData(false)

    // Each opened lock toggles between being inside the store and having left it.
    private fun setLastOpenedPlacement(placement: VourityLockPlacement) {
        ScanAndPayLog.debugLog(TAG, "QR-lock opened. Placement $placement")
        // The placement argument is only logged; the new value comes from the current one: START
        // gives EXIT, while EXIT or null gives START.
        val newPlacement = when (lastOpenedPlacement.value) {
            VourityLockPlacement.START -> VourityLockPlacement.EXIT
            else -> VourityLockPlacement.START
        }
        lastOpenedPlacement.postValue(newPlacement)
        // Leaving the store clears the selection held by communicationHandler.
        if (newPlacement == VourityLockPlacement.EXIT) {
            communicationHandler.removeSelection()
        }
    }

    fun setLastPlacement(placement: VourityLockPlacement) {
        // Uses value, not postValue, so it updates synchronously and must be called on the main
        // thread.
        lastOpenedPlacement.value = placement
    }

    fun haveKey() = lastKey != null
    fun isInsideStore(): LiveData<Boolean> = lastOpenedPlacement.map {
        it == VourityLockPlacement.START
    }

    /**
     * Unlike createKeyFromQrCode, this turns any failure into false after logging it.
     */
    suspend fun createKeyFromId(id: String, storeId: String) = try {
        ScanAndPayLog.debugLog(TAG, "CreatePendingKey $id $storeId")
        createKey(id, storeId)
        true
    } catch (e: Exception) {
        ScanAndPayLog.errorLog(TAG, "CreatePendingKey error", e)
        false
    }

    @Throws(VourityHttpException::class)
    suspend fun createKeyFromQrCode(code: String, storeId: String) =
        createKey(parseVourityQrCode(code), storeId)

    @Throws(VourityHttpException::class)
    private suspend fun createKey(id: String, storeId: String) : VourityKey {
        // The token refresh blocks until it finishes, so the request header below uses the
        // refreshed token.
        if (!authenticationHelper.coopAccessTokenIsValid()) {
            authenticationHelper.refreshCoopAuthentication().blockingAwait()
        }
        unlockInProgress.postValue(true)
        try {
            // The id is stored before the request, so it stays set even when the call throws.
            lastKey = id
            return createVourityKey(id, storeId)
        } catch (e: HttpException) {
            // HTTP failures are rewrapped with only their status code; other exceptions pass
            // through unchanged.
            throw VourityHttpException(e.code())
        } finally {
            unlockInProgress.postValue(false)
        }
    }

    /**
     * Logs and discards any failure, for callers that don't need the result.
     */
    suspend fun tryToOpenLock() {
        try {
            openLock()
        } catch (e: Exception) {
            ScanAndPayLog.errorLog(TAG, "Error opening with pending key", e)
        }
    }

    @Throws(VourityHttpException::class)
    suspend fun openLock(): VourityKey {
        unlockInProgress.postValue(true)
        val key = try {
            openVourityLock(lastKey ?: "")
        } catch (e: HttpException) {
            throw VourityHttpException(e.code())
        } finally {
            // Cleared on success and on failure alike, so each created key is used for at most one
            // open attempt.
            lastKey = null
            unlockInProgress.postValue(false)
        }
        // Only reached when the request succeeded.
        setLastOpenedPlacement(key.placement)
        return key
    }

    private suspend fun createVourityKey(qrCodeIdentifier: String, storeId: String) =
        vourityService.createVourityKey(qrCodeIdentifier, CreateKeyRequestBody(storeId),
            "Bearer " + authenticationHelper.getCoopAccessToken()?.token)

    private suspend fun openVourityLock(qrCodeIdentifier: String) =
        vourityService.openVourityLock(OpenVourityLockRequestBody(qrCodeIdentifier),
            "Bearer " + authenticationHelper.getCoopAccessToken()?.token)

    // The QR code holds a "link" URL whose "id" parameter identifies the lock.
    private fun parseVourityQrCode(code: String): String {
        val link = Uri.parse(code).getQueryParameter("link") ?: throw UnparsableQrCodeException
        // The link value is parsed as its own URI. A missing parameter at either level throws
        // UnparsableQrCodeException.
        return Uri.parse(link).getQueryParameter("id")  ?: throw UnparsableQrCodeException
    }

}
