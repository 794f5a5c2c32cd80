/*
 * Holds login screen state as LiveData. loginState holds the current LoginState, and
 * resetLoginState sets it back to WAITING_FOR_BANKID. manuallyLaunchBankId turns true two seconds
 * after the BankID-not-open timer starts.
 */
package se.meldenia.scanandpay.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import javax.inject.Inject

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class LoginViewModel @Inject constructor() : ViewModel() {
  /**
   * Holds only the latest timer, so that a restart can cancel it; manuallyLaunchBankId is never
   * set back to false in this class.
   */
  private var delayManuallyLaunchBankIdJob: Job? = null

  val loginState = MutableLiveData(LoginState.WAITING_FOR_BANKID)
  val manuallyLaunchBankId = MutableLiveData(false)

  fun resetLoginState() {
    loginState.value = LoginState.WAITING_FOR_BANKID
  }

  fun startBankIdNotOpenTimer() {
    // Each call cancels any earlier timer before replacing the stored reference.
    delayManuallyLaunchBankIdJob?.cancel()
    delayManuallyLaunchBankIdJob = viewModelScope.launch(Dispatchers.Main) {
      delay(2000)
      manuallyLaunchBankId.postValue(true)
    }
  }

  enum class LoginState {
    WAITING_FOR_BANKID, NOT_MEMBER_INFO, CANCELLED
  }
}
