/*
 * Runs the checkout screen that waits for payment. The screen asks the shared checkout view model
 * to set up a payment, then starts either a gift card payment or a regular payment, and embeds the
 * Swedbank Pay menu when a redirect URL arrives. A payment result moves on to the completed
 * screen, and each payment error maps to a cancel, an abort or a retry dialog. Both view models
 * are scoped to the checkout navigation graph, so other screens in that graph see the same state.
 * Status polling runs from onStart to onStop, and the dot animation lives only as long as the
 * view.
 */
package se.meldenia.scanandpay.ui.checkout.waiting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.distinctUntilChanged
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.swedbankpay.mobilesdk.PaymentFragment as SwedbankPaymentFragment
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import se.meldenia.scanandpay.data.error.ScanAndPayException.PaymentGetKobePaymentAbortedException
import se.meldenia.scanandpay.data.error.ScanAndPayException.PaymentGetKobePaymentFailedException
import se.meldenia.scanandpay.data.error.ScanAndPayException.PaymentGetKobePaymentTimeoutException
import se.meldenia.scanandpay.data.error.ScanAndPayException.PaymentGetKobePaymentUserCancelException
import se.meldenia.scanandpay.data.error.ScanAndPayException.PaymentGetPaymentStatusException
import se.meldenia.scanandpay.data.error.ScanAndPayException.PaymentGetPaymentStatusPausedException
import se.meldenia.scanandpay.data.error.ScanAndPayException.PaymentInitPaymentException
import se.meldenia.scanandpay.data.error.ScanAndPayException.PaymentInitiatePaymentException
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.ModuleOptions
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentPaymentBinding
import se.meldenia.scanandpay.remote.kobe.KobeConfiguration
import se.meldenia.scanandpay.store.common.data.model.PaymentState
import se.meldenia.scanandpay.ui.common.ApplyStatusBarTopMarginInsetListener
import se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel
import se.meldenia.scanandpay.util.OnBackPressedHandler
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.SecurityHelper
import se.meldenia.scanandpay.util.StyleParser
import se.meldenia.scanandpay.util.SwedbankPayUtil
import se.meldenia.scanandpay.util.extensions.navigateSafe
import se.meldenia.scanandpay.util.extensions.notNull
import se.meldenia.scanandpay.util.extensions.scale

/**
 * The binding's controller is this fragment, so its public members can be reached from the
 * layout's binding expressions.
 */
class PaymentFragment :
        Fragment(),
        OnBackPressedHandler {

    companion object {
        private const val TAG = "PaymentFragment"
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Created on first access through the injected factory, so the injection in onCreate must run
     * before any code reads this property.
     */
    private val viewModel: CheckoutWaitingForPaymentViewModel by navGraphViewModels(
            R.id.checkout_graph
    ) {
        viewModelFactory
    }

    private val receiptViewModel: ReceiptViewModel by navGraphViewModels(
            R.id.checkout_graph
    ) {
        viewModelFactory
    }

    @Inject
    lateinit var securityHelper: SecurityHelper

    @Inject
    lateinit var moduleOptions: ModuleOptions

    @Inject
    lateinit var swedbankPayUtil: SwedbankPayUtil

    /**
     * Posted true once the Swedbank Pay menu has been added; it is never set back to false here.
     */
    val setWhiteBackground = MutableLiveData(false)

    private var _binding: SnpFragmentPaymentBinding? = null

    /**
     * Counts failed cancellations in cancelCheckout. The first two failures show the retry dialog
     * and every later failure shows the abort dialog. The field is on the fragment, so the count
     * survives view recreation.
     */
    private var cancelRetryCount = 0

    private var dotAnimationDisposable: Disposable? = null

    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding
        get() = _binding!!

    /**
     * Injection happens only when the host is MainActivity. Under any other host the lateinit
     * fields stay unset and the first read throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        _binding = SnpFragmentPaymentBinding.inflate(inflater)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Makes this fragment's public methods, such as abortSwpMenuPayment, reachable from the
        // layout.
        binding.controller = this

        // Started here rather than in onViewCreated because it reads the circle views from the
        // binding.
        startDotAnimation()

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        /*
         * Apply the status bar inset as top margin
         */
        binding.root.setOnApplyWindowInsetsListener(ApplyStatusBarTopMarginInsetListener())

        // Runs every time the view is created; its outcome arrives through initPaymentComplete,
        // which is observed next.
        viewModel.initPayment()

        // After setup, the first gift card pays the receipt sum if any cards are held; otherwise a
        // regular payment starts.
        viewModel.initPaymentComplete.observe(viewLifecycleOwner) {
            if (it) {
                if (!receiptViewModel.giftCards.value.isNullOrEmpty()) {
                    receiptViewModel.giftCards.value?.firstOrNull()?.let { card ->
                        viewModel.startGiftCardPayment(receiptViewModel.getReceiptSum(), card)
                    }
                } else {
                    viewModel.startPayment()
                }
            }
        }

        // Any emission counts as success, and the emitted value is ignored.
        viewModel.paymentResult.observe(viewLifecycleOwner) {
            onPaymentComplete()
        }

        // After a partial payment, adjustGiftCards is given the remaining cost. When it returns
        // true, the next gift card pays; otherwise a regular payment covers the rest.
        viewModel.paymentComplete.observe(viewLifecycleOwner) { paymentComplete ->
            if (paymentComplete) {
                if (receiptViewModel.adjustGiftCards(viewModel.remainingCost)) {
                    receiptViewModel.giftCards.value?.firstOrNull()?.let { card ->
                        viewModel.startGiftCardPayment(receiptViewModel.getReceiptSum(), card)
                    }
                } else {
                    viewModel.startPayment()
                }
            }
        }

        // distinctUntilChanged stops a repeated URL from adding a second payment menu, and notNull
        // drops null values before showSwedBankPay.
        viewModel.paymentSwedbankPayRedirectUrl.distinctUntilChanged().notNull()
            .observe(viewLifecycleOwner, ::showSwedBankPay)

        viewModel.paymentError.observe(viewLifecycleOwner, ::onPaymentError)

        // The description reads "preparing" until startPaymentComplete turns true, then "waiting".
        // Only for non-gift-card payments is getPaymentTypeUsedToCheckout also called.
        viewModel.startPaymentComplete.observe(viewLifecycleOwner) {
            if (it) {
                binding.progress.description.text = if (receiptViewModel.giftCardPayment.value == true) {
                    getString(R.string.snp_checkout_waiting_for_payment)
                } else {
                    viewModel.getPaymentTypeUsedToCheckout()
                    getString(R.string.snp_checkout_waiting_for_payment)
                }
            } else {
                binding.progress.description.text = if (receiptViewModel.giftCardPayment.value == true) {
                    getString(R.string.snp_checkout_preparing_payment)
                } else {
                    viewModel.getPaymentTypeUsedToCheckout()
                    getString(R.string.snp_checkout_preparing_payment)
                }
            }
        }
    }

    private fun onPaymentComplete() {
        navigateSafe(R.id.action_global_checkoutCompletedFragment)
    }

    /**
     * Aborted and user-cancel errors cancel at once, and a paused status is ignored. Every other
     * error opens a non-cancelable dialog, so the user must choose retry, abort or cancel.
     */
    private fun onPaymentError(error: Throwable) {
        when (error) {
            is PaymentGetKobePaymentAbortedException -> {
                cancelCheckout()
            }
            is PaymentGetPaymentStatusPausedException -> {
                // Does nothing
            }
            is PaymentGetKobePaymentUserCancelException -> {
                cancelCheckout()
            }
            is PaymentInitPaymentException, is PaymentInitiatePaymentException -> {
                context?.let {
                    // Retry restarts the payment. If giftCards holds null, the let never runs and
                    // the retry does nothing; an empty list falls through to startPayment.
                    MaterialAlertDialogBuilder(it)
                        .setTitle(R.string.snp_initiate_payment_error_dialog_title)
                        .setMessage(R.string.snp_initiate_payment_error_dialog_message)
                        .setCancelable(false)
                        .setNegativeButton(R.string.snp_payment_error_dialog_clear_cart_message) { _, _ ->
                            abortPayment()
                        }
                        .setPositiveButton(R.string.snp_payment_error_dialog_retry_message) { _, _ ->
                            receiptViewModel.giftCards.value?.let { cards ->
                                if (cards.isNotEmpty()) {
                                    viewModel.startGiftCardPayment(receiptViewModel.getReceiptSum(), cards.first())
                                } else {
                                    viewModel.startPayment()
                                }
                            }
                        }
                        .show()
                }
            }
            is PaymentGetKobePaymentTimeoutException -> {
                // Unlike the setup-error retry, a null or empty card list here goes to
                // startPayment. The negative button aborts the payment instead of cancelling the
                // transaction.
                context?.let {
                    MaterialAlertDialogBuilder(it)
                        .setTitle(R.string.snp_initiate_payment_error_dialog_title)
                        .setMessage(R.string.snp_get_payment_failed_error_dialog_message)
                        .setCancelable(false)
                        .setNegativeButton(R.string.snp_get_payment_failed_error_dialog_cancel_message) { _, _ ->
                            abortPayment()
                        }
                        .setPositiveButton(R.string.snp_payment_error_dialog_retry_message) { _, _ ->
                            when {
                                !receiptViewModel.giftCards.value.isNullOrEmpty() -> {
                                    receiptViewModel.giftCards.value?.firstOrNull()?.let { card ->
                                        viewModel.startGiftCardPayment(receiptViewModel.getReceiptSum(), card)
                                    }
                                }
                                else -> {
                                    viewModel.startPayment()
                                }
                            }
                        }
                        .show()
                }
            }
            is PaymentGetKobePaymentFailedException -> {
                // Same retry as the timeout case, but the negative button cancels the transaction
                // through cancelCheckout.
                context?.let {
                    MaterialAlertDialogBuilder(it)
                        .setTitle(R.string.snp_initiate_payment_error_dialog_title)
                        .setMessage(R.string.snp_get_payment_failed_error_dialog_message)
                        .setCancelable(false)
                        .setNegativeButton(R.string.snp_get_payment_failed_error_dialog_cancel_message) { _, _ ->
                            cancelCheckout()
                        }
                        .setPositiveButton(R.string.snp_payment_error_dialog_retry_message) { _, _ ->
                            when {
                                !receiptViewModel.giftCards.value.isNullOrEmpty() -> {
                                    receiptViewModel.giftCards.value?.firstOrNull()?.let { card ->
                                        viewModel.startGiftCardPayment(receiptViewModel.getReceiptSum(), card)
                                    }
                                }
                                else -> {
                                    viewModel.startPayment()
                                }
                            }
                        }
                        .show()
                }
            }
            is PaymentGetPaymentStatusException -> {
                // Retry only resumes status polling; it does not restart the payment.
                context?.let {
                    MaterialAlertDialogBuilder(it)
                        .setTitle(R.string.snp_initiate_payment_error_dialog_title)
                        .setMessage(R.string.snp_get_payment_failed_error_dialog_message)
                        .setCancelable(false)
                        .setNegativeButton(R.string.snp_get_payment_failed_error_dialog_cancel_message) { _, _ ->
                            cancelCheckout()
                        }
                        .setPositiveButton(R.string.snp_payment_error_dialog_retry_message) { _, _ ->
                            viewModel.pollPaymentStatus()
                        }
                        .show()
                }
            }
            else -> {
                // Shows the exception's own message. If that message is null, the dialog has a
                // title but no body text.
                context?.let {
                    MaterialAlertDialogBuilder(it)
                        .setTitle(R.string.snp_initiate_payment_error_dialog_title)
                        .setMessage(error.message)
                        .setCancelable(false)
                        .setNegativeButton(R.string.snp_get_payment_failed_error_dialog_cancel_message) { _, _ ->
                            cancelCheckout()
                        }
                        .setPositiveButton(R.string.snp_payment_error_dialog_retry_message) { _, _ ->
                            viewModel.pollPaymentStatus()
                        }
                        .show()
                }
            }
        }
    }

    private fun showSwedBankPay(url: String) {
        // Each call builds a new SDK fragment.
        val paymentFragment = SwedbankPaymentFragment()

        // defaultConfiguration is set on the class, not the instance, so it must be assigned
        // before the fragment is added for this URL to be used.
        SwedbankPaymentFragment.defaultConfiguration =
                KobeConfiguration(url, moduleOptions.env.kobeBaseURL)

        // The menu styling is built from the two font URLs in the module options and parsed into
        // the style passed below.
        val color = StyleParser.parse(
                swedbankPayUtil.paymentMenuStyling(
            moduleOptions.env.coopAkkuratFontUrl,
            moduleOptions.env.coopAkkuratBoldFontUrl
                )
        )
        // useBrowser(false) keeps the payment menu inside the app rather than in an external
        // browser.
        paymentFragment.arguments = SwedbankPaymentFragment.ArgumentsBuilder()
                .useBrowser(false)
                .checkoutV3(true) // Use the V3 checkout.
                .style(color)
                .build()

        // Each call adds another fragment to the pay_frag container; nothing here removes an
        // earlier one.
        childFragmentManager.beginTransaction()
                .add(R.id.pay_frag, paymentFragment)
                .commit()

        // postValue hands the value to the main thread, so observers see it after the current call
        // returns.
        setWhiteBackground.postValue(true)
    }

    /**
     * The animation is disposed before the binding is cleared, because its subscription still
     * refers to the circle views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        dotAnimationDisposable?.dispose()
        dotAnimationDisposable = null
        _binding = null
    }

    override fun onStart() {
        super.onStart()
        // Paired with the pause in onStop, so status is polled only while the fragment is visible.
        viewModel.pollPaymentStatus()
    }

    override fun onResume() {
        super.onResume()
        /*
         * The delayed abort is only started while the payment is still initiated.
         * Polling is paused in onStop.
         */
        if (viewModel.paymentState.value is PaymentState.Initiated) {
            // If the state is anything other than Initiated when resumed, no delayed abort is
            // scheduled.
            viewModel.startDelayedAbortPayment()
        }
    }

    override fun onStop() {
        super.onStop()
        viewModel.pausePollPaymentStatus()
    }

    /**
     * Requires isAdded because it writes to the binding and observes on the view lifecycle.
     */
    private fun cancelCheckout() {
        if (isAdded) {
            binding.progress.description.text =
                    getString(R.string.snp_checkout_waiting_for_cancel_transaction)
            // Polling is paused first so status updates do not compete with the cancellation.
            viewModel.pausePollPaymentStatus()
            // The observer is tied to the view lifecycle and is dropped when the view is
            // destroyed. On success, popBackStack with false keeps scanFragment on the stack.
            viewModel.cancelTransaction().observe(viewLifecycleOwner, { success ->
                if (success) {
                    findNavController().popBackStack(R.id.scanFragment, false)
                } else {
                    // The post-increment compares the old count. On the first failure, 0 shows the
                    // retry dialog and the count becomes 1; on the third failure, 2 shows the
                    // abort dialog.
                    when (cancelRetryCount++) {
                        0, 1 -> showCancelRetryDialog()
                        else -> showAbortPaymentDialog()
                    }
                }
            })
        }
    }

    /**
     * Unlike cancelCheckout, this leaves polling running and does not touch cancelRetryCount. On
     * failure, the retry dialog's OK only closes the dialog.
     */
    fun abortFinishedPayment() {
        ScanAndPayLog.debugLog(TAG, "abortFinishedPayment")
        if (isAdded) {
            binding.progress.description.text =
                    getString(R.string.snp_checkout_waiting_for_cancel_transaction)
            viewModel.cancelTransaction().observe(viewLifecycleOwner, { success ->
                if (success) {
                    findNavController().popBackStack(R.id.scanFragment, false)
                } else {
                    showCancelRetryDialog(true)
                }
            })
        }
    }

    /**
     * Pops back to the scan screen right after asking the view model to abort, without waiting for
     * any result.
     */
    private fun abortPayment() {
        viewModel.abortPayment()
        if (isAdded) {
            findNavController().popBackStack(R.id.scanFragment, false)
        }
    }

    /**
     * Hides the payment menu and restarts the dots so the screen shows progress while the
     * cancellation runs. A failure gets the same dismiss-only dialog as abortFinishedPayment.
     */
    fun abortSwpMenuPayment() {
        ScanAndPayLog.debugLog(TAG, "abortSwpMenuPayment")
        if (isAdded) {
            binding.swpMenuPaymentLayout.visibility = View.GONE
            binding.progress.description.text =
                    getString(R.string.snp_checkout_waiting_for_cancel_transaction)

            startDotAnimation()
            viewModel.cancelTransaction().observe(viewLifecycleOwner, { success ->
                if (success) {
                    findNavController().popBackStack(R.id.scanFragment, false)
                } else {
                    showCancelRetryDialog(true)
                }
            })
        }
    }

    /**
     * Disposing any earlier subscription first stops repeated calls from stacking animations.
     */
    private fun startDotAnimation() {
        dotAnimationDisposable?.dispose()
        // The three circles start at 0 ms, 500 ms and 1000 ms.
        dotAnimationDisposable = listOf(
                Observable.just(binding.progress.startCircle),
                Observable.just(binding.progress.middleCircle).delay(500, TimeUnit.MILLISECONDS),
                Observable.just(binding.progress.endCircle).delay(1, TimeUnit.SECONDS)
        ).run {
            // mergeArray emits each circle when its delay ends. observeOn moves the scaling work
            // to the main thread.
            Observable.mergeArray(*this.toTypedArray())
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .flatMapCompletable {
                        // Each circle scales from 0f to 1f, then from 1f to 0f, and repeat() loops
                        // this until the subscription is disposed.
                        it.scale(0f, 1f, 1000, true, true)
                                .andThen(
                                        it.scale(
                                                1f,
                                                0f,
                                                1000,
                                                true,
                                                false
                                        )
                                )
                                .repeat()
                    }
                    .subscribe()
        }
    }

    /**
     * When waitingForPaymentComplete is true, OK only closes the dialog; when false, OK aborts the
     * payment and leaves the screen.
     */
    private fun showCancelRetryDialog(waitingForPaymentComplete: Boolean = false) {
        context?.let {
            MaterialAlertDialogBuilder(it)
                    .setTitle(R.string.snp_cancel_checkout_retry_dialog_title)
                    .setMessage(R.string.snp_cancel_checkout_retry_dialog_message)
                    .setPositiveButton(android.R.string.ok) { _, _ ->
                        if (!waitingForPaymentComplete) {
                            abortPayment()
                        }
                    }
                    .show()
        }
    }

    /**
     * The button only asks the view model to abort; this method itself does not navigate.
     */
    private fun showAbortPaymentDialog() {
        context?.let {
            MaterialAlertDialogBuilder(it)
                    .setTitle(R.string.snp_cancel_checkout_abort_dialog_title)
                    .setMessage(R.string.snp_cancel_checkout_abort_dialog_message)
                    .setPositiveButton(R.string.snp_cancel_checkout_abort_dialog_button) { _, _ ->
                        viewModel.abortPayment()
                    }
                    .show()
        }
    }

    /**
     * Returns true for every back press, so the system back action cannot leave this screen.
     */
    override fun onBackPressed(): Boolean = true
}
