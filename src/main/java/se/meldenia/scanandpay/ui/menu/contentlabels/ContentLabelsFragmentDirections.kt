/*
 * Gives the content labels screen the app-wide navigation actions. Each method delegates to
 * NavGraphDirections, so callers reach global destinations through a class named for this screen.
 * It defines no local actions and holds no state.
 */
package se.meldenia.scanandpay.ui.menu.contentlabels

import androidx.navigation.NavDirections

import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections

class ContentLabelsFragmentDirections private constructor() {
  companion object {
    fun actionGlobalErrorReportPopup(): NavDirections =
        NavGraphDirections.actionGlobalErrorReportPopup()

    fun actionGlobalCheckoutCompletedFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCompletedFragment()

    fun actionGlobalCheckoutCancelledFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCancelledFragment()

    /**
     * If the caller omits forceLogoutReason, it is passed on as -1.
     */
    fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections =
        NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)

    fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup):
        NavDirections = NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)
  }
}
