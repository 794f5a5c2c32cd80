/*
 * Carries two navigation arguments, an entering flag and an optional store, and converts them to
 * and from a Bundle or a SavedStateHandle under the keys "isEntering" and "selectedStore". The
 * writers and readers must agree on these keys, and both readers require both keys to be present,
 * even though the store value itself may be null. The store is written as Parcelable or
 * Serializable depending on which interface the Store class implements, checked at runtime. If it
 * implements neither, handling the store throws UnsupportedOperationException.
 */
package se.meldenia.scanandpay.ui.menu.store.lock

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import java.io.Serializable
import kotlin.jvm.JvmStatic
import se.meldenia.scanandpay.data.model.domain.Store

data class DoorLockFragmentArgs(
    val isEntering: Boolean,
    val selectedStore: Store?
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("isEntering", this.isEntering)
        // Parcelable is checked first, so a Store implementing both interfaces goes in as
        // Parcelable. A null store is still written under its key, so the readers find the key and
        // return null.
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
                result.putParcelable("selectedStore", this.selectedStore as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
                result.putSerializable("selectedStore", this.selectedStore as Serializable?)
            } else {
                throw UnsupportedOperationException(Store::class.java.getName() +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
        return result
    }

    /**
     * Mirrors toBundle with the same keys and type checks, but fills a new SavedStateHandle.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("isEntering", this.isEntering)
        if (Parcelable::class.java.isAssignableFrom(Store::class.java)) {
            result.set("selectedStore", this.selectedStore as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(Store::class.java)) {
            result.set("selectedStore", this.selectedStore as Serializable?)
        } else {
            throw UnsupportedOperationException(Store::class.java.getName() +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DoorLockFragmentArgs {
            // Giving the Bundle this class's loader lets it rebuild the Store object when the
            // value is read below.
            bundle.setClassLoader(DoorLockFragmentArgs::class.java.getClassLoader())
            val __isEntering : Boolean
            // The key is checked first because getBoolean returns false for a missing key, which
            // would hide a missing argument.
            if (bundle.containsKey("isEntering")) {
                __isEntering = bundle.getBoolean("isEntering")
            } else {
                throw IllegalArgumentException("Required argument \"isEntering\" is missing and does not have an android:defaultValue")
            }
            val __selectedStore : Store?
            if (bundle.containsKey("selectedStore")) {
                if (Parcelable::class.java.isAssignableFrom(Store::class.java) ||
                    Serializable::class.java.isAssignableFrom(Store::class.java)) {
                    // get returns the value untyped, and the nullable cast accepts a key mapped to
                    // null, giving a null store.
                    __selectedStore = bundle.get("selectedStore") as Store?
                } else {
                    throw UnsupportedOperationException(Store::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is an error even though the store is nullable: absent and null are
                // treated differently.
                throw IllegalArgumentException("Required argument \"selectedStore\" is missing and does not have an android:defaultValue")
            }
            return DoorLockFragmentArgs(__isEntering, __selectedStore)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DoorLockFragmentArgs {
            // Declared nullable because the handle returns a nullable value. A key that is present
            // but holds null is rejected just below.
            val __isEntering : Boolean?
            if (savedStateHandle.contains("isEntering")) {
                __isEntering = savedStateHandle["isEntering"]
                if (__isEntering == null) {
                    throw IllegalArgumentException("Argument \"isEntering\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isEntering\" is missing and does not have an android:defaultValue")
            }
            val __selectedStore : Store?
            if (savedStateHandle.contains("selectedStore")) {
                if (Parcelable::class.java.isAssignableFrom(Store::class.java) ||
                    Serializable::class.java.isAssignableFrom(Store::class.java)) {
                    __selectedStore = savedStateHandle["selectedStore"]
                } else {
                    throw UnsupportedOperationException(Store::class.java.getName() +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"selectedStore\" is missing and does not have an android:defaultValue")
            }
            // isEntering is non-null here because the null case threw above.
            return DoorLockFragmentArgs(__isEntering, __selectedStore)
        }
    }
}
