// Stand-in for the belritra SDK core: the native side of a component deserializer (a type only here).
package com.belritra.datacapture.core.internal.module.serialization

abstract class NativeDataCaptureComponentDeserializer
