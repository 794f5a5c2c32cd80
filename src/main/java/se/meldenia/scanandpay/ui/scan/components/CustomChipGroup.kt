/*
 * Limits how many chips stay visible, hiding every visible chip after the first `maxChips` by
 * setting it GONE. The same pass runs before measuring and again after drawing.
 */
package se.meldenia.scanandpay.ui.scan.components

import android.content.Context
import android.graphics.Canvas
import android.util.AttributeSet
import androidx.core.view.children
import com.google.android.material.chip.ChipGroup

class CustomChipGroup @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : ChipGroup(context, attrs, defStyleAttr) {
    /**
     * Changing this does not request a new layout, and chips already set GONE are never made
     * visible again here.
     */
    var maxChips = 3
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var visibleCount = 0
        for (child in children) {
            // Only visible chips are counted, so GONE ones are skipped. With a limit of 3 and five
            // visible chips, the fourth and fifth are hidden.
            if (child.visibility == VISIBLE) visibleCount++

            if (visibleCount > maxChips) {
                child.visibility = GONE
            }
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        var visibleCount = 0
        for (child in children) {
            if (child.visibility == VISIBLE) visibleCount++

            if (visibleCount > maxChips) {
                child.visibility = GONE
            }
        }
    }
}
