/*
 * Converts between dp and pixels by scaling with densityDpi over the 160 dpi baseline. For
 * example, at 480 dpi, 10 dp becomes 30 px.
 */
package se.meldenia.scanandpay.util

import android.content.Context
import android.util.DisplayMetrics

class DisplayUtil {

    companion object {
        fun convertDpToPixel(dp: Float, context: Context): Float {
            return dp * (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }

        fun convertPixelsToDp(px: Float, context: Context): Float {
            return px / (context.resources.displayMetrics.densityDpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT)
        }
    }
}
