/*
 * Builds the navigation actions available from the QR login screen. The private constructor leaves
 * the companion's functions as the only entry point. Global actions delegate to
 * NavGraphDirections, and the SSN action carries no arguments. The login action wraps its
 * arguments in a private data class that packs them into a Bundle when read.
 */
package se.meldenia.scanandpay.ui.guide.qrcode

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections
import se.meldenia.scanandpay.module.R

class LoginWithQrCodeFragmentDirections private constructor() {
  private data class ActionLoginWithQrCodeFragmentToLoginFragment(
    public val fromQr: Boolean,
    public val ssn: String? = null,
  ) : NavDirections {
    public override val actionId: Int = R.id.action_loginWithQrCodeFragment_to_loginFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        // For actionLoginWithQrCodeFragmentToLoginFragment(true) the bundle holds fromQr = true
        // and ssn = null; a null ssn is still written under its key.
        result.putBoolean("fromQr", this.fromQr)
        result.putString("ssn", this.ssn)
        return result
      }
  }

  public companion object {
    public fun actionGlobalErrorReportPopup(): NavDirections =
        NavGraphDirections.actionGlobalErrorReportPopup()

    public fun actionGlobalCheckoutCompletedFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCompletedFragment()

    public fun actionGlobalCheckoutCancelledFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCancelledFragment()

    /**
     * When the caller gives no forceLogoutReason, -1 is passed through.
     */
    public fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections =
        NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)

    public fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup): NavDirections =
        NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)

    public fun actionLoginWithQrCodeFragmentToLoginWithSsnFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_loginWithQrCodeFragment_to_loginWithSsnFragment)

    public fun actionLoginWithQrCodeFragmentToLoginFragment(fromQr: Boolean, ssn: String? = null):
        NavDirections = ActionLoginWithQrCodeFragmentToLoginFragment(fromQr, ssn)
  }
}
