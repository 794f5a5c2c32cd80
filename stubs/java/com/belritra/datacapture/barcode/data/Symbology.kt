// Stand-in for the belritra SDK barcode module: the kinds of code it reads.
package com.belritra.datacapture.barcode.data

enum class Symbology {
    QR, MICRO_QR, CODE39, CODE128, EAN13_UPCA, EAN8, UPCE, GS1_DATABAR, GS1_DATABAR_EXPANDED, GS1_DATABAR_LIMITED
}
