/*
 * Runs a two-step sign-in and reports the outcome through two LiveData fields that the screen
 * observes. The federateCoopSignInToGoogle step starts only after reviewLogin completes. A failure
 * at either step is posted to onErrorLogin. onSuccessLogin receives true only when both steps
 * complete.
 */
package se.meldenia.scanandpay.ui.guide.review

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import io.reactivex.rxjava3.kotlin.subscribeBy

import javax.inject.Inject

import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper

class LoginReviewViewModel @Inject constructor(
    private val authenticationHelper: AuthenticationHelper,
) : ViewModel() {
  val onSuccessLogin = MutableLiveData<Boolean>()
  val onErrorLogin = MutableLiveData<Throwable>()

  fun login(username: String, password: String) {
    // postValue lets each result be delivered from whichever thread the streams finish on.
    authenticationHelper.reviewLogin(userName = username, password = password)
        .subscribeBy(
            onError = {
              onErrorLogin.postValue(it)
            },
            onComplete = {
              authenticationHelper.federateCoopSignInToGoogle()
                  .subscribeBy(
                      onError = {
                        onErrorLogin.postValue(it)
                      },
                      onComplete = {
                        onSuccessLogin.postValue(true)
                      }
                  )
            }
        )
  }
}
