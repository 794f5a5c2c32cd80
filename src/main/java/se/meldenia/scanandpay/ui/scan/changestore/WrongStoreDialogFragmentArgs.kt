/*
 * Holds the single required storeId argument and converts it to and from a Bundle or a
 * SavedStateHandle under the key "store_id", the same string as STORE_ID_ARG. Both factory methods
 * throw IllegalArgumentException for a missing key or a null value, so every instance they build
 * has a non-null id.
 */
package se.meldenia.scanandpay.ui.scan.changestore

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import kotlin.jvm.JvmStatic

data class WrongStoreDialogFragmentArgs(
  val storeId: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("store_id", this.storeId)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("store_id", this.storeId)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): WrongStoreDialogFragmentArgs {
      // Sets this class's loader on the bundle before any value is read from it.
      bundle.setClassLoader(WrongStoreDialogFragmentArgs::class.java.classLoader)
      val __storeId : String?
      if (bundle.containsKey("store_id")) {
        __storeId = bundle.getString("store_id")
        if (__storeId == null) {
          throw IllegalArgumentException("Argument \"store_id\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"store_id\" is missing and does not have an android:defaultValue")
      }
      return WrongStoreDialogFragmentArgs(__storeId)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): WrongStoreDialogFragmentArgs {
      val __storeId : String?
      if (savedStateHandle.contains("store_id")) {
        // The generic get is typed by the declared String? variable.
        __storeId = savedStateHandle["store_id"]
        if (__storeId == null) {
          throw IllegalArgumentException("Argument \"store_id\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"store_id\" is missing and does not have an android:defaultValue")
      }
      return WrongStoreDialogFragmentArgs(__storeId)
    }
  }
}
