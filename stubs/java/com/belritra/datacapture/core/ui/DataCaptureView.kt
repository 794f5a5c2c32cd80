// Stand-in for the belritra SDK core's capture view (a camera preview; no camera here). It shows
// why its context captures nothing.
package com.belritra.datacapture.core.ui

import android.content.Context
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.TextView
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.geometry.Anchor

class DataCaptureView private constructor(context: Context) : FrameLayout(context) {

    var logoAnchor: Anchor = Anchor.BOTTOM_CENTER

    companion object {
        @JvmStatic
        fun newInstance(context: Context, dataCaptureContext: DataCaptureContext?) = DataCaptureView(context).apply {
            dataCaptureContext?.let {
                addView(TextView(context).apply { text = it.licenseError; gravity = Gravity.CENTER },
                    LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
            }
        }
    }
}
