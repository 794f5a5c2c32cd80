// Stand-in for the belritra SDK core's camera (a device). It keeps the states it is asked for;
// it produces no frames, since no context here is licensed to process them.
package com.belritra.datacapture.core.source

class Camera private constructor() : FrameSource {

    var desiredTorchState: TorchState = TorchState.OFF

    private var currentState = FrameSourceState.OFF

    /** Goes to [state] and tells [whenDone] whether it did. */
    fun switchToDesiredState(state: FrameSourceState, whenDone: ((Boolean) -> Unit)?) {
        currentState = state
        whenDone?.invoke(true)
    }

    companion object {
        @JvmStatic
        fun getDefaultCamera(settings: CameraSettings): Camera? = Camera()
    }
}
