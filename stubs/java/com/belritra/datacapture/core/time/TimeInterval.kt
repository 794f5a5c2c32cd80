// Stand-in for the belritra SDK core: a length of time.
package com.belritra.datacapture.core.time

class TimeInterval private constructor(private val millis: Long) {

    fun asMillis(): Long = millis

    companion object {
        @JvmStatic
        fun millis(millis: Long) = TimeInterval(millis)
    }
}
