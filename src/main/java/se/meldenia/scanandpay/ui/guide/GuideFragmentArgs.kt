/*
 * Carries a single force_logout_reason integer into the guide screen and converts it to and from a
 * Bundle or a SavedStateHandle under the same key. Both read paths fall back to -1 when the key is
 * absent, so -1 is the value that means no reason was given.
 */
package se.meldenia.scanandpay.ui.guide

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GuideFragmentArgs(
    val forceLogoutReason: Int = -1
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putInt("force_logout_reason", this.forceLogoutReason)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("force_logout_reason", this.forceLogoutReason)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GuideFragmentArgs {
            bundle.setClassLoader(GuideFragmentArgs::class.java.classLoader)
            val __forceLogoutReason : Int
            // A missing key yields -1, which matches the constructor default; for example, an
            // empty Bundle gives GuideFragmentArgs(-1).
            if (bundle.containsKey("force_logout_reason")) {
                __forceLogoutReason = bundle.getInt("force_logout_reason")
            } else {
                __forceLogoutReason = -1
            }
            return GuideFragmentArgs(__forceLogoutReason)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GuideFragmentArgs {
            val __forceLogoutReason : Int?
            if (savedStateHandle.contains("force_logout_reason")) {
                __forceLogoutReason = savedStateHandle.get<Int?>("force_logout_reason")
                // Unlike a Bundle, a SavedStateHandle can hold the key with a null value, and an
                // Int argument cannot accept that value.
                if (__forceLogoutReason == null) {
                    throw IllegalArgumentException("Argument \"force_logout_reason\" of type integer does not support null values")
                }
            } else {
                __forceLogoutReason = -1
            }
            return GuideFragmentArgs(__forceLogoutReason)
        }
    }
}
