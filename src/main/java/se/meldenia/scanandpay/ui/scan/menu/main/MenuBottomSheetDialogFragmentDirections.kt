/*
 * Builds the `NavDirections` that move away from the menu bottom sheet, pairing a destination
 * action id with an argument `Bundle` for the Navigation component. Actions without arguments use
 * `ActionOnlyNavDirections`. Actions with one argument wrap it in a private data class that writes
 * it into a `Bundle` under a fixed string key. Global actions are forwarded to
 * `NavGraphDirections`, so callers reach every route through this one companion.
 */
package se.meldenia.scanandpay.ui.scan.menu.main

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections
import se.meldenia.scanandpay.module.R

/**
 * The private constructor blocks instances, so only the companion functions are used.
 */
public class MenuBottomSheetDialogFragmentDirections private constructor() {
  /**
   * As a data class, two directions with the same `changeStore` value compare equal.
   */
  private data class ToMapBottomSheetDialogFragment(
    public val changeStore: Boolean = false
  ) : NavDirections {
    public override val actionId: Int = R.id.to_mapBottomSheetDialogFragment

    /**
     * A new `Bundle` is built on every read. The receiving side must look up the flag under the
     * same "change_store" key.
     */
    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("change_store", this.changeStore)
        return result
      }
  }

  /**
   * With no argument the reason is -1, so `toGuideFragment()` stores -1 under
   * "force_logout_reason".
   */
  private data class ToGuideFragment(
    public val forceLogoutReason: Int = -1
  ) : NavDirections {
    public override val actionId: Int = R.id.to_guideFragment

    public override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("force_logout_reason", this.forceLogoutReason)
        return result
      }
  }

  public companion object {
    /**
     * `ActionOnlyNavDirections` carries only the action id and an empty argument `Bundle`.
     */
    public fun toContentLabelsFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_contentLabelsFragment)

    public fun toMapBottomSheetDialogFragment(changeStore: Boolean = false): NavDirections =
        ToMapBottomSheetDialogFragment(changeStore)

    public fun toFaqWebViewFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_faqWebViewFragment)

    public fun toPurchasesFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.to_purchasesFragment)

    public fun toGuideFragment(forceLogoutReason: Int = -1): NavDirections =
        ToGuideFragment(forceLogoutReason)

    public fun actionGlobalErrorReportPopup(): NavDirections =
        NavGraphDirections.actionGlobalErrorReportPopup()

    public fun actionGlobalCheckoutCompletedFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCompletedFragment()

    public fun actionGlobalCheckoutCancelledFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCancelledFragment()

    /**
     * The guide can be reached both by the local action above and by this global action, and both
     * default the reason to -1.
     */
    public fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections =
        NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)

    public fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup): NavDirections =
        NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)
  }
}
