// Stand-in for the belritra SDK barcode module: what a barcode capture reads and how.
package com.belritra.datacapture.barcode.capture

import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.core.area.LocationSelection
import com.belritra.datacapture.core.time.TimeInterval

class BarcodeCaptureSettings {

    var locationSelection: LocationSelection? = null

    /** The same code is not reported again within this time. */
    var codeDuplicateFilter: TimeInterval = TimeInterval.millis(0L)

    private val symbologies = mutableSetOf<Symbology>()

    fun enableSymbologies(symbologies: Set<Symbology>) {
        this.symbologies += symbologies
    }
}
