// Stand-in for the belritra SDK barcode module's capture. It is tied to a data capture context;
// since every context here is unlicensed (see DataCaptureContext), it never reports a code.
package com.belritra.datacapture.barcode.capture

import com.belritra.datacapture.barcode.feedback.BarcodeCaptureFeedback
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.source.CameraSettings

class BarcodeCapture private constructor(
    private val context: DataCaptureContext?,
    private val settings: BarcodeCaptureSettings
) {

    private val listeners = mutableListOf<BarcodeCaptureListener>()

    val feedback: BarcodeCaptureFeedback = BarcodeCaptureFeedback.defaultFeedback()

    var isEnabled: Boolean = true

    /** A listener already added is not added again. */
    fun addListener(listener: BarcodeCaptureListener) {
        synchronized(listeners) { if (listener !in listeners) listeners += listener }
    }

    fun removeListener(listener: BarcodeCaptureListener) {
        synchronized(listeners) { listeners -= listener }
    }

    companion object {
        @JvmStatic
        fun createRecommendedCameraSettings() = CameraSettings()

        @JvmStatic
        fun forDataCaptureContext(context: DataCaptureContext?, settings: BarcodeCaptureSettings) =
            BarcodeCapture(context, settings)
    }
}
