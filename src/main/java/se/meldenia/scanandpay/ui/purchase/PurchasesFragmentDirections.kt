/*
 * Builds the navigation actions the purchases screen can fire: one local action that carries a
 * payment id to the details screen, and global actions that only delegate to NavGraphDirections.
 * The private constructor and the private data class mean callers get instances only through the
 * companion functions, typed as plain NavDirections.
 */
package se.meldenia.scanandpay.ui.purchase

import android.os.Bundle
import androidx.navigation.NavDirections
import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections
import se.meldenia.scanandpay.module.R

class PurchasesFragmentDirections private constructor() {
    /**
     * As a data class, two actions built with the same paymentId compare equal.
     */
    private data class ActionPurchaseFragmentToPurchaseDetailsFragment(val paymentId: String) : NavDirections {
        override val actionId = R.id.action_purchaseFragment_to_purchaseDetailsFragment
        /**
         * The getter builds a new Bundle on every read. The "paymentId" key must match the
         * argument name the details destination declares.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("paymentId", this.paymentId)
                return result
            }
    }

    companion object {
        fun actionPurchaseFragmentToPurchaseDetailsFragment(paymentId: String): NavDirections =
                ActionPurchaseFragmentToPurchaseDetailsFragment(paymentId)

        fun actionGlobalErrorReportPopup(): NavDirections
                = NavGraphDirections.actionGlobalErrorReportPopup()

        fun actionGlobalCheckoutCompletedFragment(): NavDirections
                = NavGraphDirections.actionGlobalCheckoutCompletedFragment()

        fun actionGlobalCheckoutCancelledFragment(): NavDirections
                = NavGraphDirections.actionGlobalCheckoutCancelledFragment()

        /**
         * When no reason is given, the default of -1 is forwarded unchanged.
         */
        fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections =
                NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)

        fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup): NavDirections {
            return NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)
        }
    }
}
