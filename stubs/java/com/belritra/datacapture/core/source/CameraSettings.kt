// Stand-in for the belritra SDK core: the settings a camera is opened with (none are read here).
package com.belritra.datacapture.core.source

class CameraSettings
