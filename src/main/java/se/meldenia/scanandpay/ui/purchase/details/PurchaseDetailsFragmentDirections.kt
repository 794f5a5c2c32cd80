/*
 * Gives the purchase details screen a set of navigation actions, each forwarding unchanged to the
 * global action of the same name in NavGraphDirections, along with any argument.
 */
package se.meldenia.scanandpay.ui.purchase.details

import androidx.navigation.NavDirections

import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections

/**
 * The private constructor means the class is never instantiated, so callers use only the companion
 * functions.
 */
class PurchaseDetailsFragmentDirections private constructor() {
  companion object {
    
    fun actionGlobalErrorReportPopup(): NavDirections =
        NavGraphDirections.actionGlobalErrorReportPopup()
    
    fun actionGlobalCheckoutCompletedFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCompletedFragment()
    
    fun actionGlobalCheckoutCancelledFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCancelledFragment()
    
    /**
     * When a caller leaves out forceLogoutReason, -1 is passed through to the global action.
     */
    fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections =
        NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)
    
    fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup): NavDirections =
        NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)
  }
}
