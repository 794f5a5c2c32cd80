/*
 * Builds the navigation targets the login review screen can follow. It has one action of its own,
 * to the scan screen, and the global actions simply hand off to the shared graph directions. Each
 * factory returns a NavDirections for a caller to pass to the navigation controller.
 */
package se.meldenia.scanandpay.ui.guide.review

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections
import se.meldenia.scanandpay.module.R

class LoginReviewFragmentDirections private constructor() {
  companion object {
    fun actionLoginReviewFragmentToScanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginReviewFragment_to_scanFragment)

    fun actionGlobalErrorReportPopup(): NavDirections =
        NavGraphDirections.actionGlobalErrorReportPopup()

    fun actionGlobalCheckoutCompletedFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCompletedFragment()

    fun actionGlobalCheckoutCancelledFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCancelledFragment()

    /**
     * When no reason is given this defaults to -1, and the value is passed on unchanged.
     */
    fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections =
        NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)

    fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup): NavDirections =
        NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)
  }
}
