// Stand-in for the belritra SDK core: the camera torch states.
package com.belritra.datacapture.core.source

enum class TorchState { ON, OFF }
