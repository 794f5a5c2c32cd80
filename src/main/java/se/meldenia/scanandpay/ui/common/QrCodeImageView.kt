/*
 * Renders `content` into a bitmap through the asQrCode extension and shows it in this image view.
 * The bitmap size comes from the view's size, so generation runs when content is set after layout
 * and again on every layout pass while content is non-null. Each run launches a coroutine in the
 * view tree's lifecycle scope, builds the bitmap on the IO dispatcher, then sets it on the main
 * thread. Failures are logged and the view keeps whatever image it already had.
 */
package se.meldenia.scanandpay.ui.common

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.extensions.asQrCode
import kotlin.math.roundToInt

class QrCodeImageView
@JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val renderScale = 0.5f // Bitmap is rendered at this fraction of the view size

    var content: String? = null
        set(value) {
            field = value
            // Before layout the width and height are zero, so generation waits for onLayout;
            // setting null leaves the current bitmap in place.
            if (isLaidOut && field != null) {
                createQrCode()
            }
        }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (content != null) {
            createQrCode()
        }
    }

    private fun createQrCode() {
        // With no lifecycle owner on the view tree nothing is generated; each call starts its own
        // job, so the last job to finish decides the shown bitmap.
        findViewTreeLifecycleOwner()?.lifecycleScope?.launch(Dispatchers.IO) {
            try {
                // For a 401x300 view the requested size is 201x150, since 200.5 rounds up.
                content
                        ?.asQrCode(
                                (width * renderScale).roundToInt(),
                                (height * renderScale).roundToInt()
                        )
                        ?.let {
                            // The bitmap is built off the main thread, but views may only be
                            // changed on it.
                            withContext(Dispatchers.Main) {
                                setImageBitmap(it)
                            }
                        }
            } catch (exception: Exception) {
                // Any exception from generation or display lands here instead of crashing the
                // layout pass.
                ScanAndPayLog.errorLog("QrCodeImageView", "QR code generation failed", exception)
            }
        }
    }
}
