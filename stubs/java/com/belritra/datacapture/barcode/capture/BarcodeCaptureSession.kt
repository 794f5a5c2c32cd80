// Stand-in for the belritra SDK barcode module: the state of a capture when it reports codes.
package com.belritra.datacapture.barcode.capture

import com.belritra.datacapture.barcode.data.Barcode

class BarcodeCaptureSession(val newlyRecognizedBarcodes: List<Barcode>)
