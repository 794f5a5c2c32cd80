// Stand-in for the belritra SDK core: a vibration; a null duration is the system's default one.
package com.belritra.datacapture.core.common.feedback

import com.belritra.datacapture.core.time.TimeInterval

class Vibration(val duration: TimeInterval?)
