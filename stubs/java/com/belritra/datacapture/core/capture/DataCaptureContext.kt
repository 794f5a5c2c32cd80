// Stand-in for the belritra SDK core's data capture context. The SDK checks its licence key with
// the maker; no licence server can be had, so forLicenseKey refuses every key: the context it
// returns carries the refusal, starts no frame source and so delivers no scans.
package com.belritra.datacapture.core.capture

import android.util.Log
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.source.FrameSource

class DataCaptureContext internal constructor(private val impl: NativeDataCaptureContext) {

    /** Why this context captures nothing. */
    internal val licenseError = "The licence key was refused: no licence server can be reached"

    internal var frameSource: FrameSource? = null
        private set

    fun setFrameSource(frameSource: FrameSource?) {
        this.frameSource = frameSource
    }

    fun _impl(): NativeDataCaptureContext = impl

    companion object {
        @JvmStatic
        fun forLicenseKey(licenseKey: String): DataCaptureContext {
            Log.w("DataCaptureContext", "Licence key refused: no licence server can be reached")
            return DataCaptureContext(NativeDataCaptureContext())
        }
    }
}
