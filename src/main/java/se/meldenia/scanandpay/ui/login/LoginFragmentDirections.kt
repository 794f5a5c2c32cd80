/*
 * Lists the navigation actions available from the login screen. There is one local action to the
 * scan screen, and the global actions delegate to NavGraphDirections. It keeps no state.
 */
package se.meldenia.scanandpay.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections
import se.meldenia.scanandpay.module.R

class LoginFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries only the action id, so the scan screen is reached with an
     * empty argument bundle.
     */
    fun actionLoginFragmentToScanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginFragment_to_scanFragment)

    fun actionGlobalErrorReportPopup(): NavDirections =
        NavGraphDirections.actionGlobalErrorReportPopup()

    fun actionGlobalCheckoutCompletedFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCompletedFragment()

    fun actionGlobalCheckoutCancelledFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCancelledFragment()

    /**
     * If the caller omits forceLogoutReason, -1 is forwarded unchanged.
     */
    fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections =
        NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)

    fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup):
        NavDirections = NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)
  }
}
