/*
 * Exposes the graph-wide navigation actions for the QR checkout guide dialog, each delegating to
 * NavGraphDirections. The dialog defines no actions of its own, and the private constructor leaves
 * the companion as the only entry point.
 */
package se.meldenia.scanandpay.ui.guide.checkout

import androidx.navigation.NavDirections
import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections

class QrCheckoutGuideFragmentDialogDirections private constructor() {
    companion object {
        fun actionGlobalErrorReportPopup(): NavDirections =
            NavGraphDirections.actionGlobalErrorReportPopup()

        fun actionGlobalCheckoutCompletedFragment(): NavDirections =
            NavGraphDirections.actionGlobalCheckoutCompletedFragment()

        fun actionGlobalCheckoutCancelledFragment(): NavDirections =
            NavGraphDirections.actionGlobalCheckoutCancelledFragment()

        /**
         * Omitting the reason passes -1, the same value GuideFragmentArgs uses when no reason is
         * given.
         */
        fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections =
            NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)

        fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup): NavDirections =
            NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)
    }
}
