/*
 * Builds navigation directions that lead out of the scan screen. Two private data classes carry
 * the arguments for the login and guide actions and pack them into a Bundle whenever their
 * arguments are read. The companion object exposes factory functions that hide those classes
 * behind NavDirections. The checkout action takes no arguments and uses ActionOnlyNavDirections,
 * while the global actions delegate to NavGraphDirections.
 */
package se.meldenia.scanandpay.ui.scan

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections
import se.meldenia.scanandpay.module.R

public class ScanFragmentDirections private constructor() {
  private data class ActionScanFragmentToLoginFragment(
    public val ssn: String? = null,
    public val fromQr: Boolean = false,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_scanFragment_to_loginFragment

    /**
     * A new Bundle is built on each access, so callers may change it without affecting this
     * object. Its keys must match the destination's declared argument names.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("ssn", this.ssn)
        result.putBoolean("fromQr", this.fromQr)
        return result
      }
  }

  private data class ActionScanFragmentToGuideFragment(
    public val forceLogoutReason: Int = -1,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_scanFragment_to_guideFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("force_logout_reason", this.forceLogoutReason)
        return result
      }
  }

  public companion object {
    /**
     * These defaults mirror the data class, so a call with no arguments sends a null ssn and
     * fromQr false.
     */
    public fun actionScanFragmentToLoginFragment(ssn: String? = null, fromQr: Boolean = false): NavDirections =
        ActionScanFragmentToLoginFragment(ssn, fromQr)

    /**
     * With no argument, the guide destination receives -1 under force_logout_reason.
     */
    public fun actionScanFragmentToGuideFragment(forceLogoutReason: Int = -1): NavDirections =
        ActionScanFragmentToGuideFragment(forceLogoutReason)

    public fun actionScanFragmentToCheckout(): NavDirections =
        ActionOnlyNavDirections(R.id.action_scanFragment_to_checkout)

    public fun actionGlobalErrorReportPopup(): NavDirections =
        NavGraphDirections.actionGlobalErrorReportPopup()

    public fun actionGlobalCheckoutCompletedFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCompletedFragment()

    public fun actionGlobalCheckoutCancelledFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCancelledFragment()

    public fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections =
        NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)

    public fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup?): NavDirections =
        NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)
  }
}
