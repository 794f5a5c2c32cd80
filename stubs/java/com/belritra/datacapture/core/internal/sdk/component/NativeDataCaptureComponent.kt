// Stand-in for the belritra SDK core: the native side of a capture component (a type only here).
package com.belritra.datacapture.core.internal.sdk.component

abstract class NativeDataCaptureComponent
