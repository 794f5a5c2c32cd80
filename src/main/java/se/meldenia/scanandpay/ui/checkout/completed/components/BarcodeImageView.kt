/*
 * Draws an EAN-13 barcode for content across the view's full width. A new content or a new layout
 * width rebuilds a one-row bitmap through createBitmap, and onDraw stretches that row over the
 * canvas so the bars fill the height. Nothing is drawn until content is non-empty and layout has
 * supplied a width, and either may arrive first.
 */
package se.meldenia.scanandpay.ui.checkout.completed.components

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatImageView

import com.google.zxing.BarcodeFormat
import com.google.zxing.oned.EAN13Writer

class BarcodeImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val writer = EAN13Writer()
    private var bitmap: Bitmap? = null
    private val canvasRect = Rect()

    private var viewWidth: Int = 0
        set(value) {
            if (field != value) {
                field = value
                createBitmap()
            }
        }

    var content: String? = null
        set(value) {
            if (field != value) {
                field = value
                createBitmap()
            }
        }

    // Renders the barcode as a one pixel high strip that onDraw stretches over the view
    private fun createBitmap() {
        if (!content.isNullOrEmpty()) {
            if (viewWidth != 0) {
                val bitmap = Bitmap.createBitmap(viewWidth, 1, Bitmap.Config.ARGB_8888)
                val format = BarcodeFormat.EAN_13
                // Bars use the tint's default color when one is set, otherwise black; spaces stay
                // transparent.
                val foreground = imageTintList?.defaultColor ?: Color.BLACK
                // The writer spreads the modules over viewWidth columns, so each x maps to one
                // pixel of the row.
                val matrix = writer.encode(content, format, viewWidth, 1)
                for (x in 0 until viewWidth) {
                    bitmap.setPixel(x, 0, if (matrix[x, 0]) foreground else Color.TRANSPARENT)
                }
                this.bitmap = bitmap
                invalidate()
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            viewWidth = width
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.getClipBounds(canvasRect)
        bitmap?.let {
            // A null source rect uses the whole bitmap, scaled to the clip bounds, e.g. 300x1 onto
            // 300x120.
            canvas.drawBitmap(it, null, canvasRect, null)
        }
    }
}
