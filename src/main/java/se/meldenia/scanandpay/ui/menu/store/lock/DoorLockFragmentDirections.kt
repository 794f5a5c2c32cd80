/*
 * Builds the navigation actions available from the door-lock screen. The scan-screen action
 * carries no arguments. The other functions forward to NavGraphDirections' global actions, so
 * callers can reach them through this one class. The private constructor means the class is used
 * only through its companion functions.
 */
package se.meldenia.scanandpay.ui.menu.store.lock

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections
import se.meldenia.scanandpay.module.R

class DoorLockFragmentDirections private constructor() {
    companion object {
        fun actionDoorLockFragmentToScanFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_doorLockFragment_to_scanFragment)

        fun actionGlobalErrorReportPopup(): NavDirections =
                NavGraphDirections.actionGlobalErrorReportPopup()

        fun actionGlobalCheckoutCompletedFragment(): NavDirections =
                NavGraphDirections.actionGlobalCheckoutCompletedFragment()

        fun actionGlobalCheckoutCancelledFragment(): NavDirections =
                NavGraphDirections.actionGlobalCheckoutCancelledFragment()

        /**
         * forceLogoutReason defaults to -1 when the caller passes none.
         */
        fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections =
                NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)

        fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup): NavDirections =
                NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)
    }
}
