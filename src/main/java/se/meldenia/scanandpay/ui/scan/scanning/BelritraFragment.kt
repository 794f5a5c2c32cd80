/*
 * Runs the camera preview and barcode recognition for scanning, and passes each recognized code to
 * either the QR handler or the barcode handler. getPreviewLayout builds the capture context,
 * camera, capture mode and overlay. onStart and onStop attach and detach this fragment as the
 * capture listener. On every scan callback, temporarilyPauseScanner detaches the listener and
 * re-attaches it after a delay. The delay runs in one shared pauseJob, which onStop cancels.
 */
package se.meldenia.scanandpay.ui.scan.scanning

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.view.View

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.belritra.datacapture.barcode.capture.BarcodeCapture
import com.belritra.datacapture.barcode.capture.BarcodeCaptureListener
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSession
import com.belritra.datacapture.barcode.capture.BarcodeCaptureSettings
import com.belritra.datacapture.barcode.data.Symbology
import com.belritra.datacapture.barcode.ui.overlay.BarcodeCaptureOverlay
import com.belritra.datacapture.core.area.RadiusLocationSelection
import com.belritra.datacapture.core.capture.DataCaptureContext
import com.belritra.datacapture.core.common.feedback.Feedback
import com.belritra.datacapture.core.common.geometry.Anchor
import com.belritra.datacapture.core.common.geometry.FloatWithUnit
import com.belritra.datacapture.core.common.geometry.MeasureUnit
import com.belritra.datacapture.core.data.FrameData
import com.belritra.datacapture.core.source.Camera
import com.belritra.datacapture.core.source.FrameSourceState
import com.belritra.datacapture.core.source.TorchState
import com.belritra.datacapture.core.time.TimeInterval
import com.belritra.datacapture.core.ui.DataCaptureView
import com.belritra.datacapture.core.ui.style.Brush

import javax.inject.Inject
import javax.inject.Named

import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.util.Constants

/**
 * Drives barcode scanning through Belritra's barcode capture and sends each accepted code to the QR
 * or barcode handler.
 */
class BelritraFragment : CameraFragment(), BarcodeCaptureListener {

    /**
     * Stays null until getPreviewLayout runs, so the torch and camera toggles do nothing before
     * then.
     */
    private var camera: Camera? = null
    private var captureOverlay: BarcodeCaptureOverlay? = null
    /**
     * Holds the one pending pause, so a newer scan can cancel it and onStop can cancel it too.
     */
    @Volatile
    private var pauseJob: Job? = null
    /**
     * Assigned in getPreviewLayout; onStart, onStop and enableCamera throw if they run before it.
     */
    lateinit var barcodeCapture: BarcodeCapture

    @Inject
    @Named("belritraLicenseKey")
    lateinit var belritraLicenceKey: String

    /**
     * Injection has to finish before getPreviewLayout reads belritraLicenceKey.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as MainActivity).scanAndPayComponent.inject(this)
    }

    /**
     * The 10-dip radius location selection limits which codes in the frame are recognized. The
     * duplicate filter reports the same code again only after 3000 ms.
     */
    private fun captureSettings() = BarcodeCaptureSettings().apply {
        locationSelection = RadiusLocationSelection(FloatWithUnit(10f, MeasureUnit.DIP))
        enableSymbologies(Constants.BELRITRA_SUPPORTED_SYMBOLOGIES)
        codeDuplicateFilter = TimeInterval.millis(3000L)
    }

    @SuppressLint("MissingPermission")
    override fun getPreviewLayout(context: Context): View {
        // The default camera uses the capture mode's recommended settings and becomes the
        // context's frame source; it may be null, so later camera calls are null-safe.
        val dataCaptureContext = DataCaptureContext.forLicenseKey(belritraLicenceKey).also {
            camera = Camera.getDefaultCamera(BarcodeCapture.createRecommendedCameraSettings()).apply {
                it.setFrameSource(this)
            }
        }
        // The listener is added in onStart only, so each scan is handled once.
        barcodeCapture = BarcodeCapture.forDataCaptureContext(dataCaptureContext, captureSettings())
        // Empty feedback turns off the built-in success signal on each recognized code.
        barcodeCapture.feedback.success = Feedback(null, null)

        val dataCaptureView = DataCaptureView.newInstance(context, dataCaptureContext).apply {
            logoAnchor = Anchor.BOTTOM_CENTER
            val scanOverlayStroke = ContextCompat.getColor(context, R.color.snp_scanOverlayStrokeColor)
            val scanOverlayFill = ContextCompat.getColor(context, android.R.color.transparent)
            captureOverlay = BarcodeCaptureOverlay.newInstance(barcodeCapture, this).also {
                // Transparent fill, themed stroke, stroke width 2, so highlighted codes are
                // outlined without covering the preview.
                it?.brush = Brush(scanOverlayFill, scanOverlayStroke, 2f)
            }
        }

        return dataCaptureView
    }

    override fun onStart() {
        super.onStart()
        barcodeCapture.addListener(this)
    }

    override fun onStop() {
        super.onStop()
        // Cancelling first stops a pending pause job from re-adding the listener after it has been
        // removed here.
        pauseJob?.cancel()
        barcodeCapture.removeListener(this)
    }

    override fun enableTorch(on: Boolean) {
        camera?.desiredTorchState = when (on) {
            true -> TorchState.ON
            else -> TorchState.OFF
        }
    }

    override fun enableCamera(on: Boolean) {
        camera?.switchToDesiredState(when (on) {
            true -> FrameSourceState.ON
            else -> FrameSourceState.OFF
        }, null)
        // Capture is toggled along with the camera, so no scans are reported while the camera is
        // off.
        barcodeCapture.isEnabled = on
    }

    override fun onBarcodeScanned(barcodeCapture: BarcodeCapture, session: BarcodeCaptureSession, data: FrameData) {
        super.onBarcodeScanned(barcodeCapture, session, data)
        // The pause starts before the session is checked, so a callback with no new barcode or no
        // data still pauses the scanner.
        temporarilyPauseScanner()
        // Only the first newly recognized barcode is handled; any others in the same callback are
        // dropped.
        val barcode = session.newlyRecognizedBarcodes.firstOrNull() ?: return
        val barcodeData = barcode.data ?: return
        when (barcode.symbology) {
            Symbology.QR, Symbology.MICRO_QR -> handleQrCode(barcodeData)
            else -> handleBarcode(barcodeData)
        }
    }

    // Stops listening for a while so the same code is not handled again right away.
    private fun temporarilyPauseScanner() {
        // Cancelling the previous job means repeated scans restart the delay, and the listener is
        // re-added only once.
        pauseJob?.cancel()
        pauseJob = lifecycleScope.launch {
            barcodeCapture.removeListener(this@BelritraFragment)
            delay(SCANNER_PAUSE_DURATION_MS)
            barcodeCapture.addListener(this@BelritraFragment)
        }
    }

}
