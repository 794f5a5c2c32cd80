// Stand-in for the belritra SDK core: a sound given as feedback.
package com.belritra.datacapture.core.common.feedback

class Sound
