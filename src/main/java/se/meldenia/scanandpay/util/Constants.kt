package se.meldenia.scanandpay.util

import com.belritra.datacapture.barcode.data.Symbology

/**
 * The barcode symbologies listed as supported by the scanning library, kept as one shared,
 * read-only set.
 */
object Constants {
    val BELRITRA_SUPPORTED_SYMBOLOGIES = setOf(
        Symbology.CODE39, Symbology.CODE128, Symbology.EAN13_UPCA, Symbology.EAN8, Symbology.UPCE,
        Symbology.GS1_DATABAR, Symbology.GS1_DATABAR_EXPANDED, Symbology.GS1_DATABAR_LIMITED, Symbology.QR
    )
}
