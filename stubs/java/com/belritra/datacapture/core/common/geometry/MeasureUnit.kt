// Stand-in for the belritra SDK core: units of a measure.
package com.belritra.datacapture.core.common.geometry

enum class MeasureUnit { DIP }
