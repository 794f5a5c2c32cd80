/*
 * Scans barcodes and QR codes from the back camera with ML Kit, showing a live preview and
 * cropping each analysed frame to the parent's scanner frame before detection. onViewCreated
 * builds the preview and analysis use cases and binds them asynchronously to a private lifecycle,
 * so the camera runs only while enableCamera(true) holds that lifecycle at RESUMED. Frames pass
 * from the single analysis thread through cropBitmap to the scanner client, and results go to the
 * QR or barcode handler. Every path must close the frame's ImageProxy, because CameraX delivers no
 * new frame until it is closed.
 */
package se.meldenia.scanandpay.ui.scan.scanning

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Rect
import android.graphics.RectF
import android.os.Bundle
import android.view.View

import androidx.camera.core.Camera
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageAnalysis
import androidx.camera.core.ImageProxy
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.camera.view.PreviewView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.lifecycle.lifecycleScope

import com.google.mlkit.vision.barcode.BarcodeScanner
import com.google.mlkit.vision.barcode.BarcodeScannerOptions
import com.google.mlkit.vision.barcode.BarcodeScanning
import com.google.mlkit.vision.barcode.common.Barcode

import java.util.concurrent.Executors

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import se.meldenia.scanandpay.ui.scan.ScanFragment
import se.meldenia.scanandpay.util.ScanAndPayLog

class MLKitScanFragment : CameraFragment() {

    private val TAG: String = javaClass.simpleName

    private val scannerClient: BarcodeScanner
    private val cameraSelector: CameraSelector
    private lateinit var cameraProvider: ProcessCameraProvider
    private lateinit var previewUseCase: Preview
    private lateinit var analysisUseCase: ImageAnalysis
    private var camera: Camera? = null
    /**
     * Set only by getPreviewLayout, so that must have run before previewView is read, or the
     * getter throws.
     */
    private var _previewView: PreviewView? = null

    private val previewView: PreviewView
        get() = _previewView!!

    /**
     * Evaluated once, on first use from the analysis thread, and then reused for every frame, so
     * later layout changes are not seen. The parent fragment must be a ScanFragment, or the cast
     * throws.
     */
    private val scannerFrameRect: RectF by lazy {
        (parentFragment as ScanFragment).getScannerFrameWindowCoordinates().let {
            RectF(it)
        }
    }

    /**
     * Lets the camera be started and stopped through enableCamera, separately from the fragment's
     * own lifecycle.
     */
    private val cameraLifecycle = CameraLifecycle()

    /**
     * A single thread, so frames are analysed one at a time and in order. It is shut down in
     * onDestroy.
     */
    private val analysisExecutor = Executors.newSingleThreadExecutor()

    init {
        val options = BarcodeScannerOptions.Builder().setBarcodeFormats(
                Barcode.FORMAT_CODE_39,
                Barcode.FORMAT_CODE_128,
                Barcode.FORMAT_EAN_13,
                Barcode.FORMAT_EAN_8,
                Barcode.FORMAT_UPC_E,
                Barcode.FORMAT_QR_CODE). build()
        scannerClient = BarcodeScanning.getClient(options)
        cameraSelector = CameraSelector.DEFAULT_BACK_CAMERA
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        previewUseCase = Preview.Builder().build()
        previewUseCase.setSurfaceProvider(previewView.surfaceProvider)
        analysisUseCase = ImageAnalysis.Builder().build()
        analysisUseCase.setAnalyzer(
                analysisExecutor,
                ImageAnalyzer()
        )
        // Binding completes later, on the main thread, so camera stays null until then.
        bindCamera()
        super.onViewCreated(view, savedInstanceState)
    }

    override fun getPreviewLayout(context: Context) = PreviewView(context).also {
        _previewView = it
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // If binding never completed, cameraProvider is uninitialised and reading it throws. The
        // catch below then reports that through scannerError.
        unbindCamera()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Released here rather than in onDestroyView, so they stay usable if the view is
        // recreated.
        scannerClient.close()
        analysisExecutor.shutdown()
    }

    override fun enableTorch(on: Boolean) {
        // Does nothing while the camera is not yet bound.
        camera?.cameraControl?.enableTorch(on)
    }

    override fun enableCamera(on: Boolean) {
        if (on) {
            // Move the camera lifecycle to Lifecycle.State.RESUMED
            cameraLifecycle.start()
        } else {
            // Move the camera lifecycle to Lifecycle.State.CREATED
            cameraLifecycle.stop()
        }
    }

    private fun bindCamera() {
        // A fragment with no context is not attached, so nothing is bound.
        val context = this.context ?: return
        val cameraProviderFuture = ProcessCameraProvider.getInstance(context)
        cameraProviderFuture.addListener(
                {
                    // The listener runs only after the future has completed, so get() returns
                    // without waiting.
                    cameraProvider = cameraProviderFuture.get()
                    try {
                        // Unbind use cases before rebinding
                        cameraProvider.unbindAll()

                        // Bind use cases to camera
                        camera = cameraProvider.bindToLifecycle(
                                cameraLifecycle,
                                cameraSelector,
                                previewUseCase, analysisUseCase
                        )
                    } catch (e : Exception) {
                        ScanAndPayLog.errorLog(TAG, "Start Camera", e)
                        scannerError(e)
                    }
                },
                ContextCompat.getMainExecutor(context)
        )
    }

    private fun unbindCamera()  {
        try {
            cameraProvider.unbindAll()
        }  catch (e : Exception) {
            ScanAndPayLog.errorLog(TAG, "Unbind Camera", e)
            scannerError(e)
        }
    }

    inner class ImageAnalyzer : ImageAnalysis.Analyzer {

        override fun analyze(imageProxy: ImageProxy) {

            BitmapUtils.getBitmap(imageProxy)?.let {
                cropBitmap(it)
            }?.let { bitmap ->
                scannerClient.process(bitmap, 0)
                        .addOnSuccessListener {
                            scannerResult(it)
                            // Holding the frame open blocks new frames for
                            // SCANNER_PAUSE_DURATION_MS, so the same code is not reported again on
                            // every frame.
                            if (it.isNotEmpty()) {
                                // There was a code detected, wait before calling close
                                lifecycleScope.launch {
                                    delay(SCANNER_PAUSE_DURATION_MS)
                                    imageProxy.close()
                                }
                            } else {
                                imageProxy.close()
                            }
                        }
                        .addOnFailureListener { e ->
                            scannerError(e)
                            // Failed frames are closed at once, so analysis resumes immediately.
                            imageProxy.close()
                        }
            } ?: imageProxy.close()
        }

        /**
         * The frame rect is in preview coordinates, so it is mapped into bitmap coordinates with a
         * centred uniform scale. Example: a 1080x1920 preview and a 480x640 bitmap give a scale of
         * min(0.444, 0.333) = 0.333 and an x offset of (480 - 360) / 2 = 60. A frame of (100, 800,
         * 980, 1200) maps to (93.3, 266.7, 386.7, 400). roundOut turns that into (93, 266, 387,
         * 400), a 294x134 crop.
         */
        private fun cropBitmap(bitmap: Bitmap): Bitmap {
            return try {
                val frameRect = scannerFrameRect

                val previewRect = RectF(Rect(0,0, previewView.width, previewView.height))
                val rawImageRect = RectF(Rect(0, 0, bitmap.width, bitmap.height))

                val matrix = Matrix().apply {
                    // Map the preview rect onto the rawImageRect, using center scale
                    setRectToRect(previewRect, rawImageRect, Matrix.ScaleToFit.CENTER)
                }

                RectF(frameRect).run {
                    // Map the original scanner frame coordinates on the target bitmap
                    matrix.mapRect(this)

                    // Round the coordinates to full pixels
                    Rect().let {
                        // Rounds left and top down and right and bottom up, so the crop never cuts
                        // into the frame.
                        roundOut(it)

                        // Crop to fit the full scanner frame
                        Bitmap.createBitmap(
                                bitmap,
                                it.left, it.top, it.width(), it.height()
                        )
                    }

                }

            } catch (e: Exception) {
                // Any failure, such as a crop rect reaching outside the bitmap, falls back to
                // scanning the whole uncropped bitmap.
                null
            }?: bitmap
        }
    }

    private fun scannerError(exception: Exception) {
        handleError(exception)
    }

    private fun scannerResult(barcodes: MutableList<Barcode>?) {

        // Codes without a raw value are dropped. Each remaining code is handled in turn, so one
        // frame with several codes calls the handlers several times.
        barcodes?.filter {
            it.rawValue != null

        }?.forEach {
            // Cannot be null, we filtered above
            it.rawValue?.let { value ->
                when (it.format) {
                    Barcode.FORMAT_QR_CODE -> handleQrCode(value)
                    else -> handleBarcode(value)
                }
            }
        }
    }

    /**
     * The registry starts at INITIALIZED, so a camera bound to it stays closed until start moves
     * it to RESUMED. stop moves it back to CREATED, which stops the camera without unbinding it.
     */
    private class CameraLifecycle : LifecycleOwner {

        private val registry = LifecycleRegistry(this)

        fun start() {
            registry.currentState = Lifecycle.State.RESUMED // ON_START, ON_RESUME
        }

        fun stop() {
            registry.currentState = Lifecycle.State.CREATED // ON_PAUSE, ON_STOP
        }

        override val lifecycle: LifecycleRegistry
            get() = registry
    }
}
