// Stand-in for the belritra SDK core: marks a class that the SDK's tests may mock. No effect.
package com.belritra.datacapture.core.internal.sdk.annotations

@Target(AnnotationTarget.CLASS)
annotation class Mockable
