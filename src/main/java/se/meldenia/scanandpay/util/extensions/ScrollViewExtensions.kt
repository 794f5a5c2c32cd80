/*
 * Reports whether a ScrollView's first child is taller than the ScrollView's height minus its
 * padding.
 */
package se.meldenia.scanandpay.util.extensions

import android.widget.ScrollView

fun ScrollView.isScrollable(): Boolean {
    val contentHeight = getChildAt(0).height
    val scrollViewHeight = measuredHeight - (paddingTop + paddingBottom)
    return scrollViewHeight - contentHeight < 0
}
