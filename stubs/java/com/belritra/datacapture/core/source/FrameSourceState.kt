// Stand-in for the belritra SDK core: the states a frame source is asked to go to.
package com.belritra.datacapture.core.source

enum class FrameSourceState { ON, OFF }
