/*
 * Raises a view's bottom margin by the bottom system window inset, for example when a soft
 * keyboard opens, on top of the margin the view had at first. For example, with a base of 16 and
 * an inset of 800, the margin becomes 816; when the inset drops to 0 it returns to 16.
 */
package se.meldenia.scanandpay.ui.common

import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets

class SoftInputMethodInsetListener : View.OnApplyWindowInsetsListener {

    private var currentInset: Int? = null
    private var baseMargin: Int? = null

    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        // The base is read only before any inset is applied, so the inset is never added twice.
        if (currentInset == null) {
            baseMargin = (v.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        }

        val systemWindowInset = insets.systemWindowInsetBottom

        // Layout params are replaced only when the inset changes, which avoids a new layout
        // request on every dispatch.
        if (currentInset == null || currentInset != systemWindowInset) {
            val params = v.layoutParams as ViewGroup.MarginLayoutParams
            params.setMargins(
                params.leftMargin, params.topMargin, params.rightMargin, (baseMargin ?: 0) + systemWindowInset
            )
            v.layoutParams = params
            currentInset = systemWindowInset
        }

        return insets
    }
}
