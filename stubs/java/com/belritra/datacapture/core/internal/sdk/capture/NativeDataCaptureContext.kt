// Stand-in for the belritra SDK core: the native side of a data capture context. The SDK's own
// is a handle into its native library, which can't be had; this one holds nothing.
package com.belritra.datacapture.core.internal.sdk.capture

class NativeDataCaptureContext
