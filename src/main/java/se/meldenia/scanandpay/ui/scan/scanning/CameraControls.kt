/*
 * Contract for a camera backend: it supplies the preview view and switches the torch and camera.
 */
package se.meldenia.scanandpay.ui.scan.scanning

import android.content.Context
import android.view.View

interface CameraControls {
    fun getPreviewLayout(context: Context): View
    fun enableTorch(on: Boolean)
    fun enableCamera(on: Boolean)
}
