// Stand-in for the belritra SDK core: converts between native objects and their Kotlin wrappers.
package com.belritra.datacapture.core.internal.sdk

import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.internal.sdk.capture.NativeDataCaptureContext
import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue
import com.belritra.datacapture.core.json.JsonValue

object CoreNativeTypeFactory {

    fun convert(native: NativeDataCaptureContext) = DataCaptureContext(native)

    fun convert(native: NativeJsonValue) = JsonValue(native)

    fun convert(json: String) = NativeJsonValue(json)
}
