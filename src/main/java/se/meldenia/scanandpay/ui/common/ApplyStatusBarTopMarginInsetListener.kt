/*
 * Adds the status bar's height to a view's top margin each time insets are dispatched. The margin
 * from layout is kept as the base, so repeated dispatches don't stack.
 */
package se.meldenia.scanandpay.ui.common

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat

/**
 * Moves a view below the status bar by giving it the status bar's height as top margin.
 */
class ApplyStatusBarTopMarginInsetListener : View.OnApplyWindowInsetsListener {

    /**
     * Captured on the first dispatch. For example, a base of 8 px with a 63 px inset gives 71 px
     * on every dispatch, not 134 px on the second.
     */
    private var initialTopMargin: Int? = null

    override fun onApplyWindowInsets(view: View, insets: WindowInsets): WindowInsets {
        val statusBarTop = WindowInsetsCompat.toWindowInsetsCompat(insets, view)
            .getInsets(WindowInsetsCompat.Type.statusBars()).top
        (view.layoutParams as? ViewGroup.MarginLayoutParams)?.let { params ->
            val baseMargin = initialTopMargin ?: params.topMargin.also { initialTopMargin = it }
            params.topMargin = baseMargin + statusBarTop
            view.layoutParams = params
        }
        return insets
    }
}
