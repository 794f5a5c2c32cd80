/*
 * Runs an unlock flow on top of the shared scanner. Scanned QR data goes to QrLockViewModel, and
 * the fragment observes its unlockState, advancing each step until Unlocked hands control back
 * through ScanViewModel.dismissQrCodeUnlock. ScanViewModel is scoped to the activity and shared
 * with other screens; it carries the store id, torch, scanner listeners and the dialogShown flag.
 * QrLockViewModel is scoped to this fragment. Two bottom sheets report their expansion into
 * dialogShown: one appears when isInsideStore is not true, the other when a barcode is scanned
 * inside the store.
 */
package se.meldenia.scanandpay.ui.scan.unlock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.transition.TransitionInflater
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_EXPANDED
import com.google.android.material.bottomsheet.BottomSheetBehavior.STATE_HIDDEN
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentQrLockBinding
import se.meldenia.scanandpay.ui.scan.ScanViewModel
import se.meldenia.scanandpay.ui.scan.components.ScannerListener
import se.meldenia.scanandpay.util.ScanAndPayLog

class QrLockFragment : Fragment(), ScannerListener {

    val TAG: String = javaClass.simpleName
    private lateinit var dialogSheet: BottomSheetBehavior<View>
    private lateinit var resumeShoppingDialogSheet: BottomSheetBehavior<View>

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Scoped to the activity, so this instance is shared with other fragments; the QrLockViewModel
     * below lives only as long as this fragment.
     */
    private val scanViewModel: ScanViewModel by activityViewModels { viewModelFactory }
    private val qrLockViewModel: QrLockViewModel by viewModels { viewModelFactory }

    private var _binding: SnpFragmentQrLockBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; the !! throws outside that window.
     */
    private val binding
        get() = _binding!!

    /**
     * Holds the last barcode scanned inside the store so resumeShopping can replay it; it stays
     * null if no such scan happened.
     */
    private var cachedEanCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
        qrLockViewModel.setStoreId(scanViewModel.unlockingStoreId)
        // When scanViewModel.unlockAgain is set, the view model is told not to show the dialog
        // sheet.
        qrLockViewModel.showDialog = !scanViewModel.unlockAgain

        enterTransition = TransitionInflater.from(requireContext()).inflateTransition(android.R.transition.slide_bottom)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SnpFragmentQrLockBinding.inflate(inflater)
        binding.lifecycleOwner = this
        binding.controller = this
        binding.scanViewModel = scanViewModel
        binding.unlockViewModel = qrLockViewModel

        dialogSheet = BottomSheetBehavior.from(binding.qrUnlockDialogSheet.root)
        // Both sheets share one callback, so dialogShown follows whichever sheet changed state
        // last.
        dialogSheet.addBottomSheetCallback(cameraBlockedBottomSheetCallback)
        resumeShoppingDialogSheet = BottomSheetBehavior.from(binding.qrUnlockResumeShoppingSheet.root)
        resumeShoppingDialogSheet.addBottomSheetCallback(cameraBlockedBottomSheetCallback)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        scanViewModel.addScannerListener(this)

        qrLockViewModel.error.observe(viewLifecycleOwner, { showError(it) })
        // Each state triggers the next step. Login moves to unlock if login is complete, opens
        // BankID login if the view model asks for it, and otherwise falls back to Idle.
        // CodeScanned builds a key from the scanned data, Key unlocks, and Unlocked closes the
        // screen.
        qrLockViewModel.unlockState.observe(viewLifecycleOwner) {
            when (it) {
                is UnlockState.Login -> {
                    when {
                        qrLockViewModel.loginComplete() -> {
                            qrLockViewModel.unlock()
                        }
                        qrLockViewModel.shouldLaunchLogin() -> launchBankIdLogin()
                        else -> {
                            qrLockViewModel.setIdleState()
                            ScanAndPayLog.debugLog(TAG, "Login cancelled or failed")
                        }
                    }
                }
                is UnlockState.CodeScanned -> {
                    qrLockViewModel.createKey(it.data)
                }
                is UnlockState.Key -> {
                    qrLockViewModel.unlock()
                }
                UnlockState.Idle -> Unit
                is UnlockState.Unlocked -> {
                    // The welcome store name is recorded only when the unlock happened inside the
                    // store.
                    if (qrLockViewModel.isInsideStore.value == true) {
                        scanViewModel.welcomeMessageStoreName = scanViewModel.storeName.value
                    }
                    dismiss(false)
                }
            }
        }

        qrLockViewModel.isInsideStore.observe(viewLifecycleOwner) { isInside ->
            if (isInside == true) {
                // Inside the store the placeholder shows the flashlight toggle. Otherwise NO_ID
                // empties it and the dialog sheet is considered.
                binding.placeholder.setContentId(binding.toggleFlashlight.id)
            } else {
                binding.placeholder.setContentId(View.NO_ID)
                showDialogSheet()
            }
        }
    }

    override fun onBarcodeScanned(barcodeData: String): Boolean {
        // Moves the sheet change onto the main thread, whichever thread the scanner calls from.
        // The method reports the barcode as handled even when it is ignored.
        lifecycleScope.launch(Dispatchers.Main) {
            handleScannedEanCode(barcodeData);
        }
        return true
    }

    override fun onQrCodeScanned(qrData: String): Boolean {
        // No result is returned here; the outcome arrives later through unlockState.
        qrLockViewModel.setScannedCode(qrData)
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Unregisters the listener so the scanner stops calling into a fragment whose binding is
        // now null.
        scanViewModel.removeScannerListener(this)
        _binding = null
    }

    private fun launchBankIdLogin() {
        findNavController().navigate(R.id.bankIdLoginFragment)
    }

    fun toggleFlashlight() {
        scanViewModel.toggleTorchState()
    }

    fun closeDialogSheet() {
        dialogSheet.state = STATE_HIDDEN
    }

    private fun handleScannedEanCode(barcodeData: String) {
        // Barcodes scanned while isInsideStore is false or null are dropped.
        if (qrLockViewModel.isInsideStore.value == true) {
            cachedEanCode = barcodeData
            showContinueShoppingDialog()
        }
    }

    private fun showContinueShoppingDialog() {
        resumeShoppingDialogSheet.state = STATE_EXPANDED
    }

    fun closeResumeShoppingDialog() {
        resumeShoppingDialogSheet.state = STATE_HIDDEN
    }

    fun resumeShopping() {
        // Replays the cached barcode into the shared scanner flow, clears dialogShown, and then
        // leaves without removing the selection.
        cachedEanCode?.let { scanViewModel.handleBarcode(it) }
        scanViewModel.dialogShown.value = false
        dismiss(false)
    }

    fun dismiss(removeSelection: Boolean) {
        scanViewModel.dismissQrCodeUnlock(removeSelection)
    }

    private fun showDialogSheet() {
        val shouldShowDialog = qrLockViewModel.shouldShowDialog()
        if (shouldShowDialog) {
            lifecycleScope.launch {
                // The sheet expands after 500 ms. Because the coroutine runs in lifecycleScope,
                // the expansion is cancelled if the fragment is destroyed first.
                delay(500)
                dialogSheet.state = STATE_EXPANDED
            }
        } else {
            dialogSheet.state = STATE_HIDDEN
        }
    }

    private fun showError(exception: Exception?) {
        // A null value means there is no error to show, so the method does nothing.
        if (exception == null) return

        ScanAndPayLog.errorLog(TAG, "Error opening qr lock", exception)
        // dialogShown stays true while the alert is visible and is reset only when the alert is
        // dismissed.
        scanViewModel.dialogShown.value = true
        context?.apply {
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.snp_qr_unlock_error_title)
                .setMessage(R.string.snp_qr_unlock_error_message)
                .setPositiveButton(android.R.string.ok, null)
                .setOnDismissListener { scanViewModel.dialogShown.value = false }.show()
            // Runs right after show(), not when the user closes the alert. It is skipped if the
            // fragment has no context.
            qrLockViewModel.handleError()
        }
    }

    private val cameraBlockedBottomSheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        override fun onStateChanged(bottomSheet: View, newState: Int) {
            // Only STATE_EXPANDED counts as shown; every other state, including dragging and
            // settling, sets the flag to false.
            scanViewModel.dialogShown.value = newState == STATE_EXPANDED
        }

        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // NOOP
        }
    }
}
