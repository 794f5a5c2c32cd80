/*
 * Provides each navigation action reachable from the guide screen as a NavDirections factory. The
 * local actions use guide-specific action ids, and of these only the login action carries
 * arguments, which it builds into a Bundle on every read. The global actions delegate to
 * NavGraphDirections, so they share its graph-wide ids and argument handling.
 */
package se.meldenia.scanandpay.ui.guide

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections
import se.meldenia.scanandpay.module.R

/**
 * The private constructor leaves the companion functions as the only entry points.
 */
class GuideFragmentDirections private constructor() {
    private data class ActionGuideFragmentToLoginFragment(
        val ssn: String? = null,
        val fromQr: Boolean = false
    ) : NavDirections {
        override val actionId: Int = R.id.action_guideFragment_to_loginFragment

        /**
         * The Bundle is rebuilt on every access; with the defaults it holds ssn = null and fromQr
         * = false, and the null ssn is still written under its key.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("ssn", this.ssn)
                result.putBoolean("fromQr", this.fromQr)
                return result
            }
    }

    companion object {
        fun actionGuideFragmentToScanFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_guideFragment_to_scanFragment)

        fun actionGuideFragmentToLoginFragment(ssn: String? = null, fromQr: Boolean = false):
                NavDirections = ActionGuideFragmentToLoginFragment(ssn, fromQr)

        fun actionGuideFragmentToLoginWithQrCodeFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_guideFragment_to_loginWithQrCodeFragment)

        fun actionGlobalErrorReportPopup(): NavDirections =
            NavGraphDirections.actionGlobalErrorReportPopup()

        fun actionGlobalCheckoutCompletedFragment(): NavDirections =
            NavGraphDirections.actionGlobalCheckoutCompletedFragment()

        fun actionGlobalCheckoutCancelledFragment(): NavDirections =
            NavGraphDirections.actionGlobalCheckoutCancelledFragment()

        /**
         * The -1 default mirrors the one in GuideFragmentArgs, so omitting the reason means none
         * was given.
         */
        fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections =
            NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)

        fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup): NavDirections =
            NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)
    }
}
