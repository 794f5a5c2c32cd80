// Stand-in for the belritra SDK core: how an overlay fills and strokes what it draws.
package com.belritra.datacapture.core.ui.style

class Brush(val fillColor: Int, val strokeColor: Int, val strokeWidth: Float)
