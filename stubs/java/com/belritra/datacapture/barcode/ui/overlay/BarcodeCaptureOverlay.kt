// Stand-in for the belritra SDK barcode module's overlay, which outlines read codes on the
// capture view. No code is ever read here, so it draws nothing.
package com.belritra.datacapture.barcode.ui.overlay

import android.graphics.Color
import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.style.Brush

class BarcodeCaptureOverlay private constructor(private val barcodeCapture: BarcodeCapture) {

    var brush: Brush = Brush(Color.TRANSPARENT, Color.WHITE, 1f)

    companion object {
        @JvmStatic
        fun newInstance(barcodeCapture: BarcodeCapture, view: DataCaptureView?): BarcodeCaptureOverlay? =
            BarcodeCaptureOverlay(barcodeCapture)
    }
}
