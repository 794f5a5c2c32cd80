// Stand-in for the belritra SDK core's collection extension.
package com.belritra.datacapture.core.internal.sdk.extensions

fun <T> Collection<T>.toArrayList(): ArrayList<T> = ArrayList(this)
