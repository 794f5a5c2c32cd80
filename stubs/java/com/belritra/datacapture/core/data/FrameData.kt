// Stand-in for the belritra SDK core: the frame a capture result came from.
package com.belritra.datacapture.core.data

interface FrameData
