// Stand-in for the belritra SDK core: a helper that deserializers call back while they build.
package com.belritra.datacapture.core.capture.serialization

interface DataCaptureDeserializerHelper {
    /** Forgets what the last deserialization made. */
    fun clear()
}
