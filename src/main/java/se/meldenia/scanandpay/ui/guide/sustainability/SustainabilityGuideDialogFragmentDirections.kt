/*
 * Navigation directions holder with a private constructor. Each function in its companion forwards
 * to the matching global action in NavGraphDirections, so the dialog's directions type can reach
 * the app's global destinations.
 */
package se.meldenia.scanandpay.ui.guide.sustainability

import androidx.navigation.NavDirections
import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections

class SustainabilityGuideDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalErrorReportPopup(): NavDirections =
        NavGraphDirections.actionGlobalErrorReportPopup()

    fun actionGlobalCheckoutCompletedFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCompletedFragment()

    fun actionGlobalCheckoutCancelledFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCancelledFragment()

    /**
     * A caller that passes no reason gets -1.
     */
    fun actionGlobalGuideFragment(
        forceLogoutReason: Int = -1
    ): NavDirections = NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)

    fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup): NavDirections =
        NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)
  }
}
