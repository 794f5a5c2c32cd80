/*
 * Builds a NavDirections object for each navigation action leaving the checkout-completed screen,
 * pairing an action id with a Bundle of arguments. Actions that take arguments use private data
 * classes, whose arguments getter builds a fresh Bundle on each access. Actions without arguments
 * use ActionOnlyNavDirections, and global actions are passed on to NavGraphDirections. The
 * constructor is private, so callers get instances only through the companion object factories.
 */
package se.meldenia.scanandpay.ui.checkout.completed

import android.os.Bundle
import android.os.Parcelable

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import java.io.Serializable

import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections
import se.meldenia.scanandpay.module.R

class CheckoutCompletedFragmentDirections private constructor() {
  private data class ActionCheckoutCompletedFragmentToDoorLockFragment(
    public val isEntering: Boolean,
    public val selectedStore: Store?
  ) : NavDirections {
    /**
     * Fixed per class, so every instance of this action navigates along the same graph action.
     */
    public override val actionId: Int =
        R.id.action_checkoutCompletedFragment_to_doorLockFragment

    public override val arguments: Bundle
      @SuppressWarnings("CheckResult")
      get() {
        val result = Bundle()
        result.putBoolean("isEntering", this.isEntering)
        // Picks the Bundle method by checking Store's class at runtime, trying Parcelable first; a
        // null selectedStore is still written under its key.
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
          result.putParcelable("selectedStore", this.selectedStore as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
          result.putSerializable("selectedStore", this.selectedStore as Serializable?)
        } else {
          // Reached only when Store implements neither interface, so reading arguments then fails
          // loudly instead of silently dropping the store.
          throw UnsupportedOperationException(Store::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  private data class ActionCheckoutCompletedFragmentToPurchaseDetailsFragment(
    public val paymentId: String
  ) : NavDirections {
    public override val actionId: Int =
        R.id.action_checkoutCompletedFragment_to_purchaseDetailsFragment

    public override val arguments: Bundle
      /**
       * Rebuilt on every read, so changes made to one returned Bundle do not carry over into later
       * reads.
       */
      @SuppressWarnings("CheckResult") get() {
        val result = Bundle()
        result.putString("paymentId", this.paymentId)
        return result
      }
  }

  public companion object {
    public fun actionCheckoutCompletedFragmentToDoorLockFragment(isEntering: Boolean,
        selectedStore: Store?): NavDirections = ActionCheckoutCompletedFragmentToDoorLockFragment(isEntering, selectedStore)

    public fun actionCheckoutCompletedFragmentToBankIdLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkoutCompletedFragment_to_bankIdLoginFragment)

    public fun actionCheckoutCompletedFragmentToScanFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkoutCompletedFragment_to_scanFragment)

    public fun actionCheckoutCompletedFragmentToPurchaseDetailsFragment(paymentId: String):
        NavDirections = ActionCheckoutCompletedFragmentToPurchaseDetailsFragment(paymentId)

    public fun actionGlobalErrorReportPopup(): NavDirections =
        NavGraphDirections.actionGlobalErrorReportPopup()

    public fun actionGlobalCheckoutCompletedFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCompletedFragment()

    public fun actionGlobalCheckoutCancelledFragment(): NavDirections =
        NavGraphDirections.actionGlobalCheckoutCancelledFragment()

    /**
     * A caller that passes no reason gets -1, which is forwarded unchanged to the global action.
     */
    public fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections =
        NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)

    public fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup): NavDirections =
        NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)
  }
}
