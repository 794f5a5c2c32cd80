/*
 * Offers the app's global navigation actions as companion calls that forward unchanged to the
 * generated NavGraphDirections. The private constructor allows no instances, so callers use the
 * companion functions only.
 */
package se.meldenia.scanandpay.ui.common

import androidx.navigation.NavDirections
import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections

class SendErrorReportPopupDirections private constructor() {
    companion object {
        fun actionGlobalErrorReportPopup(): NavDirections
            = NavGraphDirections.actionGlobalErrorReportPopup()

        fun actionGlobalCheckoutCompletedFragment(): NavDirections =
            NavGraphDirections.actionGlobalCheckoutCompletedFragment()

        fun actionGlobalCheckoutCancelledFragment(): NavDirections =
            NavGraphDirections.actionGlobalCheckoutCancelledFragment()

        /**
         * When the caller passes no reason, -1 is forwarded.
         */
        fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections =
            NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)

        fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup): NavDirections =
            NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)
    }
}
