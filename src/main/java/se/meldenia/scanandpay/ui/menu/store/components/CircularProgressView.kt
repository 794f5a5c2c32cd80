/*
 * A view that measures to 96 dp unless its parent constrains it, and draws a 6 dp red ring arc
 * whose sweep follows the clamped progress value.
 */
package se.meldenia.scanandpay.ui.menu.store.components

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import se.meldenia.scanandpay.module.R

/**
 * A ring that shows a progress of 0..100 as an arc drawn clockwise from the top.
 */
class CircularProgressView(context: Context, attrs: AttributeSet?) : View(context, attrs) {

    private var progress = 0f

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        // 6 dp stroke, converted to pixels with the screen density.
        strokeWidth = 6 * resources.displayMetrics.density
        color = ContextCompat.getColor(context, R.color.snp_coopRed)
    }

    private val bounds = RectF()

    fun setProgress(progress: Float) {
        // Out-of-range values are clamped: -5 becomes 0 and 150 becomes 100. invalidate schedules
        // a redraw with the new sweep.
        this.progress = progress.coerceIn(0f, 100f)
        invalidate()
    }

    fun getProgress(): Float = progress

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // 96 dp preferred size; resolveSize lets an exact or tighter at-most spec from the parent
        // override it.
        val size = (96 * resources.displayMetrics.density).toInt()
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec))
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // A stroke is centred on its path, so insetting by half the width keeps the whole ring
        // inside the view.
        val inset = paint.strokeWidth / 2
        bounds.set(inset, inset, width - inset, height - inset)
        // -90 degrees starts the arc at twelve o'clock. For example, progress 25 sweeps 90
        // degrees, to three o'clock.
        canvas.drawArc(bounds, -90f, 360f * progress / 100f, false, paint)
    }
}
