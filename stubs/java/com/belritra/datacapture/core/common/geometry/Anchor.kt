// Stand-in for the belritra SDK core: where on a view something is placed.
package com.belritra.datacapture.core.common.geometry

enum class Anchor { BOTTOM_CENTER }
