package se.meldenia.scanandpay.util

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.text.Spanned
import android.text.method.TransformationMethod
import android.text.style.ReplacementSpan
import android.view.View

/**
 * Shows a 12-digit personal identity number as YYYYMMDD-NNNN while the text itself stays the
 * digits typed. An editable text's transformation must keep its length, so the dash is drawn in
 * front of the ninth digit instead of being inserted.
 */
class SsnTextTransformationMethod : TransformationMethod {

    override fun getTransformation(source: CharSequence, view: View?): CharSequence = SsnText(source)

    override fun onFocusChanged(
        view: View?,
        sourceText: CharSequence?,
        focused: Boolean,
        direction: Int,
        previouslyFocusedRect: Rect?
    ) = Unit

    /**
     * The source, read live as it is edited, with the dash span added once it is long enough.
     */
    private class SsnText(private val source: CharSequence) : CharSequence by source, Spanned {

        private fun hasDash() = source.length > DATE_LENGTH

        private val spanned get() = source as? Spanned

        @Suppress("UNCHECKED_CAST")
        override fun <T : Any?> getSpans(start: Int, end: Int, type: Class<T>): Array<T> {
            val own = spanned?.getSpans(start, end, type)
                ?: java.lang.reflect.Array.newInstance(type, 0) as Array<T>
            return if (hasDash() && start <= DATE_LENGTH && end > DATE_LENGTH && type.isInstance(DASH)) {
                own + (DASH as T)
            } else {
                own
            }
        }

        override fun getSpanStart(tag: Any?) =
            if (tag === DASH) (if (hasDash()) DATE_LENGTH else -1) else spanned?.getSpanStart(tag) ?: -1

        override fun getSpanEnd(tag: Any?) =
            if (tag === DASH) (if (hasDash()) DATE_LENGTH + 1 else -1) else spanned?.getSpanEnd(tag) ?: -1

        override fun getSpanFlags(tag: Any?) =
            if (tag === DASH) Spanned.SPAN_EXCLUSIVE_EXCLUSIVE else spanned?.getSpanFlags(tag) ?: 0

        override fun nextSpanTransition(start: Int, limit: Int, type: Class<*>?): Int {
            var next = spanned?.nextSpanTransition(start, limit, type) ?: limit
            if (hasDash() && (type == null || type.isInstance(DASH))) {
                for (edge in intArrayOf(DATE_LENGTH, DATE_LENGTH + 1)) {
                    if (edge in (start + 1) until next) next = edge
                }
            }
            return next
        }

        override fun toString() = source.toString()
    }

    /**
     * Draws a dash and then the character it covers.
     */
    private class DashSpan : ReplacementSpan() {
        override fun getSize(paint: Paint, text: CharSequence, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
            fm?.let { paint.getFontMetricsInt(it) }
            return paint.measureText(shown(text, start, end)).toInt()
        }

        override fun draw(
            canvas: Canvas, text: CharSequence, start: Int, end: Int,
            x: Float, top: Int, y: Int, bottom: Int, paint: Paint
        ) {
            canvas.drawText(shown(text, start, end), x, y.toFloat(), paint)
        }

        private fun shown(text: CharSequence, start: Int, end: Int) = "-" + text.subSequence(start, end)
    }

    private companion object {
        const val DATE_LENGTH = 8
        val DASH = DashSpan()
    }
}
