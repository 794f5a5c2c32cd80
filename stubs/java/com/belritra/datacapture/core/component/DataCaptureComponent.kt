// Stand-in for the belritra SDK core: a component that lives in a data capture context.
package com.belritra.datacapture.core.component

import com.belritra.datacapture.core.internal.sdk.component.NativeDataCaptureComponent

interface DataCaptureComponent {
    val id: String

    fun _dataCaptureComponentImpl(): NativeDataCaptureComponent
}
