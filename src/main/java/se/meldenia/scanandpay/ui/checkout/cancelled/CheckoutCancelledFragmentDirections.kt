/*
 * Navigation directions available from the checkout-cancelled screen. Global actions are forwarded
 * to NavGraphDirections. Bank ID login is an argument-free action. The door lock action carries
 * arguments in a private data class whose Bundle is rebuilt on each read of arguments.
 */
package se.meldenia.scanandpay.ui.checkout.cancelled

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import se.meldenia.scanandpay.data.model.domain.Store
import se.meldenia.scanandpay.data.model.domain.WelcomePopup
import se.meldenia.scanandpay.module.NavGraphDirections
import se.meldenia.scanandpay.module.R

/**
 * The private constructor leaves the companion methods as the only entry point.
 */
class CheckoutCancelledFragmentDirections private constructor() {
  /**
   * Being a data class, two instances are equal when isEntering and selectedStore are equal.
   */
  private data class ActionCheckoutCancelledFragmentToDoorLockFragment(
    public val isEntering: Boolean,
    public val selectedStore: Store?
  ) : NavDirections {
    public override val actionId: Int = R.id.action_checkoutCancelledFragment_to_doorLockFragment

    public override val arguments: Bundle
      @SuppressLint("RestrictedApi")
      get() {
        // For example, isEntering = false with store s gives a Bundle with "isEntering" set to
        // false and "selectedStore" set to s.
        val result = Bundle()
        result.putBoolean("isEntering", this.isEntering)
        // The storage type is picked at runtime from whether Store is Parcelable or Serializable;
        // a null store is stored as a null value under the same key.
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
          result.putParcelable("selectedStore", this.selectedStore as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
          result.putSerializable("selectedStore", this.selectedStore as Serializable?)
        } else {
          // Reached only if Store is neither Parcelable nor Serializable, and then on every read
          // of arguments.
          throw UnsupportedOperationException(Store::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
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
     * When no reason is given, the default of -1 is forwarded unchanged.
     */
    public fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections =
        NavGraphDirections.actionGlobalGuideFragment(forceLogoutReason)

    public fun actionCheckoutCancelledFragmentToBankIdLoginFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_checkoutCancelledFragment_to_bankIdLoginFragment)

    public fun actionCheckoutCancelledFragmentToDoorLockFragment(isEntering: Boolean,
        selectedStore: Store?): NavDirections =
        ActionCheckoutCancelledFragmentToDoorLockFragment(isEntering, selectedStore)

    public fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup?): NavDirections
        = NavGraphDirections.actionGlobalToWelcomePopupDialogFragment(welcomePopup)
  }
}
