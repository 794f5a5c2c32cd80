/*
 * Lets the FAQ screen reach the graph's global actions. Each companion function returns the
 * matching NavDirections from NavGraphDirections unchanged, and the private constructor leaves the
 * companion as the only entry point.
 */
package se.meldenia.scanandpay.ui.scan.menu.main

import androidx.navigation.NavDirections

import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections

class FaqWebViewFragmentDirections private constructor() {
  companion object {
    public fun actionGlobalErrorReportPopup(): NavDirections =
        NavGraphDirections.actionGlobalErrorReportPopup()

    public fun actionGlobalCheckoutCompletedFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCompletedFragment()

    public fun actionGlobalCheckoutCancelledFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCancelledFragment()

    /**
     * Without an argument, the guide gets -1 as its logout reason.
     */
    public fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections =
        NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)

    /**
     * The popup is passed through as the action's argument.
     */
    public fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup): NavDirections =
        NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)
  }
}
