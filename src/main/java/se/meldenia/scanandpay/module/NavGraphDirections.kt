/*
 * Builds the navigation directions for the app's global actions, each pairing an action id with an
 * argument bundle. Three factories return action-only directions with no arguments. The guide and
 * welcome popup factories return private data classes that build their bundle each time
 * `arguments` is read.
 */
package se.meldenia.scanandpay.module

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import java.io.Serializable
import se.meldenia.scanandpay.data.model.domain.WelcomePopup

class NavGraphDirections private constructor() {

  companion object {

    fun actionGlobalErrorReportPopup(): NavDirections = ActionOnlyNavDirections(R.id.action_global_errorReportPopup)

    fun actionGlobalCheckoutCompletedFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_checkoutCompletedFragment)

    fun actionGlobalCheckoutCancelledFragment(): NavDirections = ActionOnlyNavDirections(R.id.action_global_checkoutCancelledFragment)

    /**
     * The default of -1 is still written to the bundle, so the destination always receives a
     * `force_logout_reason` value.
     */
    fun actionGlobalGuideFragment(forceLogoutReason: Int = -1): NavDirections = ActionGlobalGuideFragment(forceLogoutReason)

    fun actionGlobalToWelcomePopupDialogFragment(welcomePopup: WelcomePopup?): NavDirections = ActionGlobalToWelcomePopupDialogFragment(welcomePopup)
  }

  private data class ActionGlobalGuideFragment(
    val forceLogoutReason: Int = -1
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_guideFragment
    /**
     * Each read creates a new Bundle, so changes to a returned bundle are not kept by this object.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("force_logout_reason", this.forceLogoutReason)
        return result
      }
  }

  private data class ActionGlobalToWelcomePopupDialogFragment(
    val welcomePopup: WelcomePopup?
  ) : NavDirections {
    override val actionId: Int = R.id.action_global_to_welcomePopupDialogFragment
    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The branch depends on the class of WelcomePopup, not on the value, so a null
        // `welcomePopup` is still stored under the key as null.
        if (Parcelable::class.java.isAssignableFrom(WelcomePopup::class.java)) {
          result.putParcelable("welcome_popup", this.welcomePopup as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(WelcomePopup::class.java)) {
          result.putSerializable("welcome_popup", this.welcomePopup as Serializable?)
        } else {
          // This is reached only if WelcomePopup implements neither Parcelable nor Serializable,
          // and it fails when `arguments` is read, not when the directions object is created.
          throw UnsupportedOperationException(WelcomePopup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }
}
