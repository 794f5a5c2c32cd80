/*
 * A ViewPager that takes its height from its tallest child rather than from the parent's height
 * constraint. Each child is measured with the pager's width minus horizontal padding and an
 * unspecified height. The largest height then becomes an exact height spec. With no children, or
 * only zero-height ones, the incoming spec is used unchanged.
 */
package se.meldenia.scanandpay.ui.common

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager
import kotlin.math.max

class WrapContentHeightViewPager : ViewPager {
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // max keeps the width at zero or above when the padding is wider than the available width.
        val childWidthSpec = View.MeasureSpec.makeMeasureSpec(
                max(0, View.MeasureSpec.getSize(widthMeasureSpec) - paddingLeft - paddingRight),
                View.MeasureSpec.getMode(widthMeasureSpec)
        )
        var heightSpec = heightMeasureSpec
        var height = 0
        // Measure children with unspecified height and use the tallest one
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            // An unspecified height lets each child report its natural height.
            child.measure(childWidthSpec, View.MeasureSpec.UNSPECIFIED)
            val childHeight = child.measuredHeight
            if (childHeight > height) height = childHeight
        }
        // For children of 120 and 300 pixels, the pager is measured with EXACTLY 300.
        heightSpec = if (height != 0) View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY) else heightSpec

        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
