package se.meldenia.scanandpay.util

import android.app.Activity
import android.content.Context
import android.provider.Settings
import android.view.WindowManager

/**
 * Screen brightness and the system's animation setting.
 */
object SystemUtil {

    /**
     * Full brightness for this activity's window, e.g. while a code is shown for scanning.
     */
    fun maxScreenBrightness(activity: Activity?) {
        setScreenBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_FULL)
    }

    /**
     * Back to the user's brightness.
     */
    fun resetScreenBrightness(activity: Activity?) {
        setScreenBrightness(activity, WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE)
    }

    /**
     * False when the user has turned animations off (animator duration scale 0).
     */
    fun animationsEnabled(context: Context): Boolean =
        Settings.Global.getFloat(context.contentResolver, Settings.Global.ANIMATOR_DURATION_SCALE, 1f) != 0f

    private fun setScreenBrightness(activity: Activity?, brightness: Float) {
        val window = activity?.window ?: return
        window.attributes = window.attributes.apply { screenBrightness = brightness }
    }
}
