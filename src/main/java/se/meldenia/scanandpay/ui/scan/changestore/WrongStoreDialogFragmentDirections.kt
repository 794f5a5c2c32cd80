/*
 * Exposes the app-wide navigation actions to the wrong-store dialog, and each one passes its
 * arguments straight through to NavGraphDirections. The private constructor leaves the companion
 * functions as the only way in.
 */
package se.meldenia.scanandpay.ui.scan.changestore

import androidx.navigation.NavDirections

import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections

class WrongStoreDialogFragmentDirections private constructor() {
  companion object {
    fun actionGlobalErrorReportPopup(): NavDirections = NavGraphDirections.actionGlobalErrorReportPopup()

    fun actionGlobalCheckoutCompletedFragment(): NavDirections = NavGraphDirections.actionGlobalCheckoutCompletedFragment()

    fun actionGlobalCheckoutCancelledFragment(): NavDirections = NavGraphDirections.actionGlobalCheckoutCancelledFragment()

    /**
     * When the caller gives no reason, -1 is passed through unchanged.
     */
    fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections = NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)

    fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup): NavDirections = NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)
  }
}
