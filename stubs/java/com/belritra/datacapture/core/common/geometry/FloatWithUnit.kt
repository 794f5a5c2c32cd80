// Stand-in for the belritra SDK core: a number with its unit.
package com.belritra.datacapture.core.common.geometry

class FloatWithUnit(val value: Float, val unit: MeasureUnit)
