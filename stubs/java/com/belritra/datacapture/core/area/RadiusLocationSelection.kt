// Stand-in for the belritra SDK core: codes within a radius of the view's centre are picked.
package com.belritra.datacapture.core.area

import com.belritra.datacapture.core.common.geometry.FloatWithUnit

class RadiusLocationSelection(val radius: FloatWithUnit) : LocationSelection
