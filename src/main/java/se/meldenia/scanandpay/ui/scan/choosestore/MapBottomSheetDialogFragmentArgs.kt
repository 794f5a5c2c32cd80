/*
 * Carries one boolean navigation argument, changeStore, stored under the key "change_store", and
 * converts it to and from a Bundle and a SavedStateHandle. Both readers fall back to false when
 * the key is absent, matching the constructor default, and only the SavedStateHandle reader
 * rejects a key that is present with a null value.
 */
package se.meldenia.scanandpay.ui.scan.choosestore

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MapBottomSheetDialogFragmentArgs(
  val changeStore: Boolean = false
) : NavArgs {
  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putBoolean("change_store", this.changeStore)
    return result
  }

  @Suppress("CAST_NEVER_SUCCEEDS")
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("change_store", this.changeStore)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MapBottomSheetDialogFragmentArgs {
      // Setting the class loader lets the bundle unparcel its contents with this class's loader.
      bundle.classLoader = MapBottomSheetDialogFragmentArgs::class.java.classLoader
      val __changeStore : Boolean
      // getBoolean alone would also give false for a missing key, but the check keeps the default
      // explicit and in line with the constructor.
      if (bundle.containsKey("change_store")) {
        __changeStore = bundle.getBoolean("change_store")
      } else {
        __changeStore = false
      }
      return MapBottomSheetDialogFragmentArgs(__changeStore)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        MapBottomSheetDialogFragmentArgs {
      val __changeStore : Boolean?
      if (savedStateHandle.contains("change_store")) {
        __changeStore = savedStateHandle["change_store"]
        // A SavedStateHandle can hold null under the key, which a non-null Boolean argument cannot
        // accept.
        if (__changeStore == null) {
          throw IllegalArgumentException("Argument \"change_store\" of type boolean does not support null values")
        }
      } else {
        __changeStore = false
      }
      return MapBottomSheetDialogFragmentArgs(__changeStore)
    }
  }
}
