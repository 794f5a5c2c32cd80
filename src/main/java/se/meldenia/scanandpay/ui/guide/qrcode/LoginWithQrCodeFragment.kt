/*
 * Shows a QR code for a BankID login and reacts to the view model's progress. Dependencies are
 * injected in onCreate, onCreateView orders the login, and onViewCreated observes three view-model
 * streams. QR content fills the code view, an error shows a dialog, and a scan on another device
 * navigates to the login screen. Tearing down the view stops the polling and clears the view
 * model's cache. The public methods are exposed to the layout binding as its controller for the
 * SSN, back and EULA actions.
 */
package se.meldenia.scanandpay.ui.guide.qrcode

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentLoginWithQrCodeBinding
import se.meldenia.scanandpay.ui.common.ApplyStatusBarTopMarginInsetListener
import se.meldenia.scanandpay.ui.common.ErrorDialogHandler
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.extensions.navigateSafe

class LoginWithQrCodeFragment : Fragment() {
    @Inject
    lateinit var packageManager: PackageManager

    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    companion object {
        private const val TAG = "LoginWithQrCodeFragment"
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Resolved lazily on first access, which happens in onCreateView, after onCreate has injected
     * viewModelFactory; reading it before injection would hit an uninitialized lateinit.
     */
    private val viewModel: LoginWithQrCodeViewModel by viewModels { viewModelFactory }

    private var _binding: SnpFragmentLoginWithQrCodeBinding? = null
    /**
     * Non-null only between onCreateView and onDestroyView; reading it outside that window throws.
     */
    private val binding get() = _binding!!

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = SnpFragmentLoginWithQrCodeBinding.inflate(inflater)

        binding.controller = this
        binding.backButton.setOnApplyWindowInsetsListener(ApplyStatusBarTopMarginInsetListener())

        // Runs on every view creation, so coming back to this fragment from the back stack orders
        // a new login.
        viewModel.orderBankIdLogin()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Empty content is ignored, so the QR view keeps whatever it showed before.
        viewModel.qrCodeContent.observe(viewLifecycleOwner) { content ->
            if (content.isNotEmpty()) { binding.qrCode.content = content }
        }

        // A null error is skipped; a non-null one is cast to ScanAndPayException, and the cast
        // throws for any other type.
        viewModel.onErrorLogin.observe(viewLifecycleOwner) { error ->
            error?.let { onLoginError("onOrderBankId", it as ScanAndPayException) }
        }

        // Only a true value navigates, passing fromQr = true to the login screen.
        viewModel.qrCodeScannedOnOtherDevice.observe(viewLifecycleOwner) {
            if (it) qrCodeScanned()
        }
    }

    private fun qrCodeScanned() {
        navigateSafe(
            LoginWithQrCodeFragmentDirections.actionLoginWithQrCodeFragmentToLoginFragment(true)
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        // Polling and cached state belong to the view model, which outlives the view, so they are
        // stopped and cleared here.
        viewModel.stopPollingForScannedQrCode()
        viewModel.clearCache()
    }

    private fun onLoginError(msg: String, exception: ScanAndPayException) {
        ScanAndPayLog.errorLog(TAG, msg, exception)
        // If the fragment is detached, the context is null and the method returns after logging,
        // without showing a dialog; the dialog's click listener does nothing.
        ErrorDialogHandler.showFromException(
            context = context ?: return,
            scanAndPayException = exception,
            onClickListener = { _, _ -> }
        )
    }

    fun loginWithSsn() {
        // The auth cache is cleared before navigating away to the SSN login.
        viewModel.clearAuthCache()
        navigateSafe(LoginWithQrCodeFragmentDirections.actionLoginWithQrCodeFragmentToLoginWithSsnFragment())
    }

    fun navigateBack() {
        viewModel.clearAuthCache()
        // Pops back to guideFragment and keeps it, because inclusive is false, removing every
        // screen above it.
        findNavController().popBackStack(R.id.guideFragment, false)
    }

    fun eula() {
        val appPackageName = remoteConfigRepository.getEulaUrl()
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(appPackageName)

            // The URL is opened only when some installed activity can handle it; otherwise the
            // call does nothing.
            if (resolveActivity(packageManager) != null) {
                startActivity(this)
            }
        }
    }
}
