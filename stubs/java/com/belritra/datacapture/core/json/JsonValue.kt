// Stand-in for the belritra SDK core: a JSON value handed to deserialization callbacks.
package com.belritra.datacapture.core.json

import com.belritra.datacapture.core.internal.sdk.json.NativeJsonValue

class JsonValue internal constructor(private val impl: NativeJsonValue)
