// Stand-in for the belritra SDK core: a deserializer of capture components.
package com.belritra.datacapture.core.component.serialization

import com.belritra.datacapture.core.internal.module.serialization.NativeDataCaptureComponentDeserializer

interface DataCaptureComponentDeserializer {
    fun _componentDeserializerImpl(): NativeDataCaptureComponentDeserializer
}
