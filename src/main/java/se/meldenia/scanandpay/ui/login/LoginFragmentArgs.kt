/*
 * Carries the login screen's two navigation arguments: an optional ssn and a fromQr flag. It
 * converts them to and from a Bundle or a SavedStateHandle using the same keys. Values written by
 * toBundle or toSavedStateHandle therefore read back equal through the matching factory.
 */
package se.meldenia.scanandpay.ui.login

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class LoginFragmentArgs(
  val ssn: String? = null,
  val fromQr: Boolean = false
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("ssn", this.ssn)
    result.putBoolean("fromQr", this.fromQr)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("ssn", this.ssn)
    result.set("fromQr", this.fromQr)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): LoginFragmentArgs {
      // The class loader is set on the Bundle before any key is read, so unparcelling uses this
      // class's loader.
      bundle.setClassLoader(LoginFragmentArgs::class.java.classLoader)
      val __ssn : String?
      if (bundle.containsKey("ssn")) {
        __ssn = bundle.getString("ssn")
      } else {
        __ssn = null
      }
      val __fromQr : Boolean
      if (bundle.containsKey("fromQr")) {
        __fromQr = bundle.getBoolean("fromQr")
      } else {
        __fromQr = false
      }
      return LoginFragmentArgs(__ssn, __fromQr)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): LoginFragmentArgs {
      val __ssn : String?
      if (savedStateHandle.contains("ssn")) {
        __ssn = savedStateHandle["ssn"]
      } else {
        __ssn = null
      }
      val __fromQr : Boolean?
      if (savedStateHandle.contains("fromQr")) {
        __fromQr = savedStateHandle["fromQr"]
        // A present key holding null throws, while an absent key falls back to false, so the two
        // cases give different results.
        if (__fromQr == null) {
          throw IllegalArgumentException("Argument \"fromQr\" of type boolean does not support null values")
        }
      } else {
        __fromQr = false
      }
      return LoginFragmentArgs(__ssn, __fromQr)
    }
  }
}
