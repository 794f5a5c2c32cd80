// Stand-in for the belritra SDK barcode module: a code that was read, with its data and kind.
package com.belritra.datacapture.barcode.data

class Barcode(val data: String?, val symbology: Symbology)
