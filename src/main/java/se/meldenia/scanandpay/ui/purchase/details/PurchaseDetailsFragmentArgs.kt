/*
 * Carries the one required navigation argument, paymentId, and converts it to and from a Bundle or
 * a SavedStateHandle under the key "paymentId". Each factory method builds the arguments only when
 * the key is present with a non-null value. Otherwise it throws IllegalArgumentException, with
 * separate messages for a missing key and a null value.
 */
package se.meldenia.scanandpay.ui.purchase.details

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class PurchaseDetailsFragmentArgs(
  val paymentId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("paymentId", this.paymentId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("paymentId", this.paymentId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PurchaseDetailsFragmentArgs {
      // Sets this class's loader on the bundle before reading from it, so any unparcelling uses
      // the app's classes.
      bundle.setClassLoader(PurchaseDetailsFragmentArgs::class.java.classLoader)
      val __paymentId : String?
      if (bundle.containsKey("paymentId")) {
        __paymentId = bundle.getString("paymentId")
        // A key present with a null value is rejected, because paymentId is non-null.
        if (__paymentId == null) {
          throw IllegalArgumentException("Argument \"paymentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentId\" is missing and does not have an android:defaultValue")
      }
      return PurchaseDetailsFragmentArgs(__paymentId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PurchaseDetailsFragmentArgs {
      val __paymentId : String?
      if (savedStateHandle.contains("paymentId")) {
        // The indexed get is unchecked, so a non-String value stored under this key fails only
        // when it is used as a String.
        __paymentId = savedStateHandle["paymentId"]
        if (__paymentId == null) {
          throw IllegalArgumentException("Argument \"paymentId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"paymentId\" is missing and does not have an android:defaultValue")
      }
      return PurchaseDetailsFragmentArgs(__paymentId)
    }
  }
}
