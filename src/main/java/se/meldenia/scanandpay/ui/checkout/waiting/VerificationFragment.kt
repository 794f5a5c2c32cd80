/*
 * Shows a verification screen with a QR code of the control id while a checkout view model, shared
 * across the checkout graph, reports the control status. Status checking starts in onStart and
 * pauses in onStop. Each status goes to handleControlStatus: COMPLETED moves on to payment,
 * UPDATED refreshes the receipt and leaves this screen, and any other status becomes a failure
 * dialog. Errors from the view model open dialogs that offer a retry or abort the payment, and
 * aborting returns to the scan screen. Back presses are swallowed, so the user leaves only through
 * these paths.
 */
package se.meldenia.scanandpay.ui.checkout.waiting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels

import com.google.android.material.dialog.MaterialAlertDialogBuilder

import javax.inject.Inject

import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentVerificationBinding
import se.meldenia.scanandpay.remote.extenda.service.responses.ExtendaControlStatus
import se.meldenia.scanandpay.util.OnBackPressedHandler
import se.meldenia.scanandpay.util.extensions.navigateSafe

class VerificationFragment : Fragment(), OnBackPressedHandler {

    private val TAG = javaClass.simpleName

    private var _binding: SnpFragmentVerificationBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val binding: SnpFragmentVerificationBinding
        get() = _binding!!

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Scoped to the checkout_graph back-stack entry, so fragments in that graph share one
     * instance; the lazy factory is first read in onCreateView, after injection in onCreate.
     */
    private val viewModel: CheckoutWaitingForPaymentViewModel by navGraphViewModels(R.id.checkout_graph) { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        // If the activity is not a MainActivity, viewModelFactory stays uninitialised and the
        // first viewModel access throws UninitializedPropertyAccessException.
        super.onCreate(savedInstanceState)
        ((activity as? MainActivity))?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SnpFragmentVerificationBinding.inflate(inflater)
        // Lets LiveData expressions in the layout update only while the view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.controller = this
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers are bound to the view lifecycle, so they are removed in onDestroyView and
        // registered again when the view is recreated.
        viewModel.checkoutControlStatus.observe(viewLifecycleOwner, this::handleControlStatus)
        viewModel.paymentError.observe(viewLifecycleOwner, this::onCheckoutError)
        viewModel.verificationIds.observe(viewLifecycleOwner) {
            binding.verificationQr.content = it.controlId
        }
    }

    private fun handleControlStatus(status: ExtendaControlStatus) {
        // Any status other than these two is treated as a failed control and leads to a dialog
        // that aborts the payment.
        when (status) {
            ExtendaControlStatus.COMPLETED -> resumePayment()
            ExtendaControlStatus.UPDATED -> onCartUpdated()
            else -> onCheckoutError(ScanAndPayException.PaymentGetControlStatusFailedException)
        }
    }

    private fun resumePayment() {
        // Every payment type takes the same path to the payment screen.
        when (viewModel.getPaymentTypeUsedToCheckout()) {
            else ->
                navigateSafe(
                    directions = VerificationFragmentDirections.actionVerificationFragmentToPaymentFragment(),
                    graphDestinationId = R.id.verificationFragment
                )
        }
    }

    private fun onCartUpdated() {
        // Each call, including a retry from the error dialog, observes a new LiveData from the
        // view model.
        viewModel.refreshReceiptAndUpdateCheckout().observe(viewLifecycleOwner) { success ->
            if (success) {
                // If another destination sits above this one, pop up to and including
                // verificationFragment; otherwise pop just this screen. Either way the
                // verification screen leaves the stack.
                if (findNavController().currentDestination?.id != R.id.verificationFragment) {
                    findNavController().popBackStack(R.id.verificationFragment, true)
                } else {
                    findNavController().popBackStack()
                }
            } else {
                showRefreshReceiptError()
            }
        }
    }

    private fun showRefreshReceiptError() {
        // Without a context the dialog is skipped and the error is not shown.
        val ctx = context ?: return
        MaterialAlertDialogBuilder(ctx)
            .setTitle(R.string.snp_control_status_error_dialog_title)
            .setMessage(R.string.snp_control_status_error_dialog_message)
            .setCancelable(false)
            .setNegativeButton(R.string.snp_payment_error_dialog_clear_cart_message) { _, _ ->
                abortPayment()
            }
            .setPositiveButton(R.string.snp_checkout_verification_retry) { _, _ ->
                onCartUpdated()
            }
            .show()
    }

    private fun onCheckoutError(error: Throwable) {
        // Throwables of any other type are ignored.
        when (error) {
            is ScanAndPayException.PaymentGetControlStatusException -> {
                context?.let { ctx ->
                    MaterialAlertDialogBuilder(ctx)
                        .setTitle(R.string.snp_control_status_error_dialog_title)
                        .setMessage(R.string.snp_control_status_error_dialog_message)
                        .setCancelable(false)
                        .setNegativeButton(R.string.snp_payment_error_dialog_clear_cart_message) { _, _ ->
                            abortPayment()
                        }
                        .setPositiveButton(R.string.snp_control_status_error_positive_dialog_button) { _, _ ->
                            viewModel.checkControlStatus()
                        }
                        .show()
                }
            }
            is ScanAndPayException.PaymentGetControlStatusFailedException -> {
                // The neutral button has no listener and only dismisses; the dismiss listener then
                // aborts, so every way of closing this dialog aborts the payment.
                context?.let { ctx ->
                    MaterialAlertDialogBuilder(ctx)
                        .setTitle(R.string.snp_control_status_failed_dialog_title)
                        .setMessage(R.string.snp_control_status_failed_dialog_message)
                        .setNeutralButton(R.string.snp_payment_error_dialog_clear_cart_message, null)
                        .setOnDismissListener {
                            abortPayment()
                        }
                        .show()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Status checking runs only while the fragment is started; onStop pauses it and a later
        // onStart resumes it.
        viewModel.checkControlStatus()
    }

    override fun onStop() {
        super.onStop()
        viewModel.pauseControlStatus()
    }

    private fun abortPayment() {
        viewModel.abortPayment()

        // The guard keeps a late dialog callback from calling findNavController on a detached
        // fragment; inclusive false leaves scanFragment on top.
        if (isAdded) {
            findNavController().popBackStack(R.id.scanFragment, false)
        }
    }

    /**
     * Returning true marks the back press as handled, so it does nothing.
     */
    override fun onBackPressed(): Boolean {
        // Prevent back press
        return true
    }
}
