// Stand-in for the belritra SDK core: the vibration and sound given on an event. This stand-in
// never plays them itself.
package com.belritra.datacapture.core.common.feedback

class Feedback(val vibration: Vibration?, val sound: Sound?)
