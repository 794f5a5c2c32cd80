/*
 * Wraps the single nullable WelcomePopup argument and moves it into and out of a Bundle or
 * SavedStateHandle under the key "welcome_popup". Every conversion checks at run time whether
 * WelcomePopup is Parcelable, then Serializable, and uses the first that matches. If it is
 * neither, the conversion throws UnsupportedOperationException. When reading, the key must be
 * present even though its value may be null. A missing key throws IllegalArgumentException, while
 * a stored null yields args with a null popup.
 */
package se.meldenia.scanandpay.ui.scan.choosestore

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import se.meldenia.scanandpay.data.model.domain.WelcomePopup

data class WelcomePopupDialogFragmentArgs(
  val welcomePopup: WelcomePopup?
) : NavArgs {
  /**
   * The cast is justified by the isAssignableFrom check at run time, not by WelcomePopup's
   * declared type.
   */
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    if (Parcelable::class.java.isAssignableFrom(WelcomePopup::class.java)) {
      // A null popup is still stored under the key, so fromBundle later finds the key and returns
      // null instead of throwing.
      result.putParcelable("welcome_popup", this.welcomePopup as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WelcomePopup::class.java)) {
      result.putSerializable("welcome_popup", this.welcomePopup as Serializable?)
    } else {
      throw UnsupportedOperationException(WelcomePopup::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(WelcomePopup::class.java)) {
      result.set("welcome_popup", this.welcomePopup as Parcelable?)
    } else if (Serializable::class.java.isAssignableFrom(WelcomePopup::class.java)) {
      result.set("welcome_popup", this.welcomePopup as Serializable?)
    } else {
      throw UnsupportedOperationException(WelcomePopup::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WelcomePopupDialogFragmentArgs {
      // Lets the bundle unmarshal a parcelled WelcomePopup using the app's classes rather than the
      // framework loader.
      bundle.setClassLoader(WelcomePopupDialogFragmentArgs::class.java.classLoader)
      val __welcomePopup : WelcomePopup?
      if (bundle.containsKey("welcome_popup")) {
        if (Parcelable::class.java.isAssignableFrom(WelcomePopup::class.java) ||
            Serializable::class.java.isAssignableFrom(WelcomePopup::class.java)) {
          // Both storage forms are read back the same way, since bundle.get returns the stored
          // object whichever put method wrote it.
          __welcomePopup = bundle.get("welcome_popup") as WelcomePopup?
        } else {
          throw UnsupportedOperationException(WelcomePopup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"welcome_popup\" is missing and does not have an android:defaultValue")
      }
      return WelcomePopupDialogFragmentArgs(__welcomePopup)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        WelcomePopupDialogFragmentArgs {
      val __welcomePopup : WelcomePopup?
      if (savedStateHandle.contains("welcome_popup")) {
        if (Parcelable::class.java.isAssignableFrom(WelcomePopup::class.java) ||
            Serializable::class.java.isAssignableFrom(WelcomePopup::class.java)) {
          // No class loader step is needed here, because SavedStateHandle holds the objects
          // themselves.
          __welcomePopup = savedStateHandle.get<WelcomePopup?>("welcome_popup")
        } else {
          throw UnsupportedOperationException(WelcomePopup::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"welcome_popup\" is missing and does not have an android:defaultValue")
      }
      return WelcomePopupDialogFragmentArgs(__welcomePopup)
    }
  }
}
