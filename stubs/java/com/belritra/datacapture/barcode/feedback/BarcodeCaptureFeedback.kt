// Stand-in for the belritra SDK barcode module: the feedback given when a code is read.
package com.belritra.datacapture.barcode.feedback

import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.feedback.Sound
import com.belritra.datacapture.core.common.feedback.Vibration

class BarcodeCaptureFeedback private constructor(var success: Feedback) {

    companion object {
        /** The system's default vibration and the SDK's beep. */
        @JvmStatic
        fun defaultFeedback() = BarcodeCaptureFeedback(Feedback(Vibration(null), Sound()))
    }
}
