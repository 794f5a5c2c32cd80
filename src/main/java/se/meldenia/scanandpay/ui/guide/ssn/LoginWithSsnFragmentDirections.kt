/*
 * Builds the navigation targets reachable from the ssn screen. These are an action to the review
 * login screen and an action to the login screen that carries the entered number. The global
 * actions delegate to the shared graph directions.
 */
package se.meldenia.scanandpay.ui.guide.ssn

import android.os.Bundle

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections
import se.meldenia.scanandpay.module.R

class LoginWithSsnFragmentDirections private constructor() {
  /**
   * Builds a new Bundle on every read of arguments. Because it is a data class, two instances with
   * equal ssn and fromQr compare equal.
   */
  private data class ActionGuideFragmentToLoginFragment(
    val ssn: String,
    val fromQr: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_guideFragment_to_loginFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ssn", this.ssn)
        // fromQr defaults to false, and this screen's login call never sets it.
        result.putBoolean("fromQr", this.fromQr)
        return result
      }
  }

  companion object {
    fun actionGuideFragmentToLoginFragment(ssn: String, fromQr: Boolean = false): NavDirections =
        ActionGuideFragmentToLoginFragment(ssn, fromQr)

    fun actionLoginWithSsnFragmentToLoginReviewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginWithSsnFragment_to_loginReviewFragment)

    fun actionGlobalErrorReportPopup(): NavDirections =
        NavGraphDirections.actionGlobalErrorReportPopup()

    fun actionGlobalCheckoutCompletedFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCompletedFragment()

    fun actionGlobalCheckoutCancelledFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCancelledFragment()

    fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections =
        NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)

    fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup): NavDirections =
        NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)
  }
}
