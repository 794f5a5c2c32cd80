/*
 * Draws a divider drawable along the bottom edge of each attached RecyclerView child, on top of
 * the item content. When the list clips to its padding, the lines start a 16dp inset from the
 * left, end at the right padding, and are clipped to the padded area; otherwise they span the full
 * width.
 */
package se.meldenia.scanandpay.ui.scan.cart.util

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import se.meldenia.scanandpay.module.R

class CartItemDivider(context: Context, resources: Resources) : RecyclerView.ItemDecoration() {

    val drawable: Drawable? = ContextCompat.getDrawable(context, R.drawable.snp_line_divider)
    private val dp = 16f
    /**
     * The 16dp inset in pixels for the current screen density, for example 32 px at density 2.0.
     * It is used only as the left edge of each line.
     */
    val px = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        dp,
        resources.displayMetrics
    )

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {

        // The save/restore pair keeps the clip rectangle from carrying over to anything drawn on
        // the canvas later.
        c.save()
        var left = 0
        var right = parent.width
        if (parent.clipToPadding) {
            left = px.toInt()
            right = parent.width - parent.paddingRight
            c.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        }

        // The adapter count is used as a child index. For any index past the attached children,
        // getChildAt returns null, and those entries are skipped.
        for (i in 0 until parent.adapter!!.itemCount) {
            val child: View? = parent.getChildAt(i)
            if (child == null) continue

            val params = child.layoutParams as RecyclerView.LayoutParams
            val top = child.bottom + params.bottomMargin
            // Each line starts just below the child's bottom margin and is as tall as the
            // drawable's intrinsic height. If the drawable failed to load, the height is 0.
            val bottom = top + (drawable?.intrinsicHeight ?: 0)

            drawable?.setBounds(left, top, right, bottom)
            drawable?.draw(c)
        }
        c.restore()
    }
}
