/*
 * Abstract base for scanning screens. A subclass supplies the preview and the hardware switching
 * through `CameraControls`, and this class connects them to the activity-scoped `ScanViewModel`.
 * `onCreate` injects the factory, `onCreateView` returns the subclass preview, and `onViewCreated`
 * sends ViewModel state to `enableCamera` and `enableTorch`. Decoded results go back to the
 * ViewModel through `handleBarcode` and `handleQrCode`.
 */
package se.meldenia.scanandpay.ui.scan.scanning

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.distinctUntilChanged
import javax.inject.Inject
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.ui.scan.ScanViewModel

abstract class CameraFragment : Fragment(), CameraControls {

    companion object {
        const val SCANNER_PAUSE_DURATION_MS = 3650L
    }

    @Inject lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * The ViewModel is shared by all fragments of the activity. The factory is read lazily on
     * first access, so injection must happen before that.
     */
    private val viewModel: ScanViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return getPreviewLayout(requireContext())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // `distinctUntilChanged` filters out repeated values. For example, the sequence true,
        // true, false calls `enableCamera` only with true and then false. The observers are
        // removed when the view is destroyed.
        viewModel.cameraActive
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, ::enableCamera)

        viewModel.isTorchEnabled
            .distinctUntilChanged()
            .observe(viewLifecycleOwner, ::enableTorch)

    }

    /**
     * Passes the raw decoded text to the ViewModel, which decides what the scan means.
     */
    fun handleBarcode(barcodeData: String) = viewModel.onBarcodeScanned(barcodeData)

    fun handleQrCode(qrCodeData: String) = viewModel.onQrCodeScanned(qrCodeData)

    fun handleError(exception: Exception) {
        // No-op
    }
}
