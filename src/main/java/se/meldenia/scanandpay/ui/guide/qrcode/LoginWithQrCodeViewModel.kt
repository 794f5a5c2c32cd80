/*
 * Drives a BankID login by QR code: it orders a login through the helper, publishes the helper's
 * QR code URL, then polls until the code is scanned on another device. Results reach the view only
 * through the three LiveData fields. An invalid QR code makes it clear both caches and order
 * again, so the view receives a new URL.
 */
package se.meldenia.scanandpay.ui.guide.qrcode

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import io.reactivex.rxjava3.kotlin.subscribeBy
import javax.inject.Inject
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper

class LoginWithQrCodeViewModel @Inject constructor(
    private val authenticationHelper: AuthenticationHelper
) : ViewModel() {

    /**
     * Receives the helper's QR code URL once an order completes; clearCache resets it to an empty
     * string.
     */
    val qrCodeContent = MutableLiveData<String>()
    val onErrorLogin = MutableLiveData<Throwable>()
    /**
     * Starts false and becomes true only when polling completes, so observers never see a stale
     * success on creation.
     */
    val qrCodeScannedOnOtherDevice = MutableLiveData(false)

    fun orderBankIdLogin() {
        // Orders only from NOT_ORDERED, so repeated calls while an order is pending or active
        // place no second order.
        val shouldOrder =
            authenticationHelper.getBankIdOrderState() == AuthenticationHelper.BankIdOrderState.NOT_ORDERED
        when (shouldOrder) {
            true -> authenticationHelper.orderBankIdLogin().subscribeBy(
                onComplete = {
                    qrCodeContent.postValue(authenticationHelper.getBankIdQrCodeUrl())
                    startPollingForScannedQrCode()
                },
                onError = { err -> onErrorLogin.postValue(err) }
            )
            else -> Unit
        }
    }

    private fun startPollingForScannedQrCode() {
        when {
            // Polls only for an active order. Interruption errors are dropped silently, an invalid
            // QR code restarts the order, and any other error goes to onErrorLogin.
            authenticationHelper.getBankIdOrderState() != AuthenticationHelper.BankIdOrderState.ORDERED -> Unit
            else -> authenticationHelper.startPollingForScannedQrCode().subscribeBy(
                onError = { exception ->
                    when (exception) {
                        is ScanAndPayException.CoopAuthenticationInterruptedException -> Unit
                        is ScanAndPayException.CoopGetStatusInvalidQrCode -> refreshQrCode()
                        else -> onErrorLogin.postValue(exception)
                    }
                },
                onComplete = { qrCodeScannedOnOtherDevice.postValue(true) }
            )
        }
    }

    /**
     * The helper's cache is cleared before reordering, so orderBankIdLogin orders again only if
     * that leaves the state at NOT_ORDERED.
     */
    private fun refreshQrCode() {
        clearAuthCache()
        clearCache()
        orderBankIdLogin()
    }

    fun clearAuthCache() {
        authenticationHelper.clearMemoryCache()
    }

    fun clearCache() {
        // postValue delivers later on the main thread, so observers of onErrorLogin must accept
        // null.
        qrCodeContent.postValue("")
        onErrorLogin.postValue(null)
        qrCodeScannedOnOtherDevice.postValue(false)
    }

    fun stopPollingForScannedQrCode() {
        authenticationHelper.stopPollingForScannedQrCode()
    }
}
