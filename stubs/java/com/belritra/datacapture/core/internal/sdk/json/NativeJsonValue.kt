// Stand-in for the belritra SDK core: the native side of a JSON value, holding the JSON text.
package com.belritra.datacapture.core.internal.sdk.json

class NativeJsonValue(val json: String)
