/*
 * Runs the checkout screen where the shopper picks optional offers and adds gift cards before
 * paying, then routes the checkout result onward. The view is built in onCreateView and its
 * observers are wired in onViewCreated. Those observers share three view models scoped to the
 * checkout navigation graph: the offer model owns items, active items and the gift-card input
 * state, the receipt model owns the total and zero-cost flag, and the checkout model owns payment
 * method, checkout status and errors. User actions call into these models, and LiveData updates
 * drive the list, dialogs and navigation. A result from the cart-updated sheet comes back through
 * the saved-state handle and either accepts the new receipt or cancels the transaction.
 */
package se.meldenia.scanandpay.ui.checkout.waiting.offer

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.constraintlayout.widget.Guideline
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.belritra.datacapture.core.internal.sdk.extensions.toArrayList
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import se.meldenia.scanandpay.data.error.GiftCardError
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.data.model.domain.PaymentMethod
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentSelectOfferBinding
import se.meldenia.scanandpay.remote.extenda.model.DiscountStatus
import se.meldenia.scanandpay.remote.extenda.model.DiscountType
import se.meldenia.scanandpay.remote.extenda.service.responses.CheckoutReceiptResponse
import se.meldenia.scanandpay.remote.extenda.service.responses.ControlType
import se.meldenia.scanandpay.ui.checkout.waiting.CheckoutWaitingForPaymentViewModel
import se.meldenia.scanandpay.ui.common.ItemOffsetDecoration
import se.meldenia.scanandpay.ui.payment.components.GiftCardItem
import se.meldenia.scanandpay.ui.payment.components.OfferItem
import se.meldenia.scanandpay.ui.payment.components.PaymentMethodItem
import se.meldenia.scanandpay.ui.shared.viewmodels.OfferViewModel
import se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel
import se.meldenia.scanandpay.util.DisplayUtil
import se.meldenia.scanandpay.util.KeyboardUtil
import se.meldenia.scanandpay.util.OnBackPressedHandler
import se.meldenia.scanandpay.util.extensions.navigateSafe
import se.meldenia.scanandpay.util.extensions.scale

class SelectOfferFragment : Fragment(), OnBackPressedHandler, OnOfferToggledListener, OnGiftCardToggledListener {

    private var _binding: SnpFragmentSelectOfferBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that window throws
     * because _binding is null.
     */
    private val binding: SnpFragmentSelectOfferBinding
        get() = _binding!!

    /**
     * Injected in onCreate. The view-model delegates below read this factory when first accessed,
     * so injection must happen before any of them is touched.
     */
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var keyboardUtil: KeyboardUtil

    /**
     * The three delegates are scoped to checkout_graph, so every screen in that graph shares the
     * same instances, and state outlives this fragment while the graph stays on the back stack.
     */
    private val viewModel: OfferViewModel by navGraphViewModels(R.id.checkout_graph) { viewModelFactory }
    private val checkoutViewModel: CheckoutWaitingForPaymentViewModel by
        navGraphViewModels(R.id.checkout_graph) { viewModelFactory }
    private val receiptViewModel: ReceiptViewModel by
        navGraphViewModels(R.id.checkout_graph) { viewModelFactory }

    /**
     * Created in setupOfferList; null until then. Every use goes through safe calls, so a call
     * that arrives earlier does nothing.
     */
    private var adapter: OfferGridAdapter? = null

    /**
     * Holds the looping progress-dot animation so it can be replaced in startDotAnimation and
     * stopped in onDestroyView.
     */
    private var dotAnimationDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SnpFragmentSelectOfferBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.receiptViewModel = receiptViewModel
        binding.checkoutViewModel = checkoutViewModel
        binding.controller = this

        // Places the top guideline below the system bars plus a 32dp gap. For example, a 63px top
        // inset at density 2.625 gives 63 + 84 = 147px.
        ViewCompat.setOnApplyWindowInsetsListener(binding.guidelineTop) { guideline, insets ->
            ((guideline as Guideline).setGuidelineBegin(
                insets.getInsets(WindowInsetsCompat.Type.systemBars()).top + DisplayUtil.convertDpToPixel(
                    32f, requireContext()
                ).toInt()
            ))
            // Returning CONSUMED stops these insets from being passed on to child views.
            WindowInsetsCompat.CONSUMED
        }

        // GiftCard input field
        binding.giftCardInputField.editText?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Only gaining focus is reported here. Leaving edit mode is driven from the
                // outside-touch handler and the latestGiftCard observer.
                viewModel.isEditingGiftCard.postValue(true)
            }
        }
        binding.giftCardInputField.editText?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                addGiftCard()
                true
            } else {
                false
            }
        }
        binding.giftCardInputField.editText?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Posts whether the field has text. A null CharSequence posts null rather than
                // false.
                viewModel.isGiftCardInputComplete.postValue(s?.isNotEmpty())
            }

            override fun afterTextChanged(s: Editable?) {}
        })

        // Continue button
        binding.selectOfferConfirmPaymentButton.setOnClickListener { confirmPayment() }

        // Animate indeterminate progress bar dots
        startDotAnimation()
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before the items observer below fires, otherwise setList would hit a null
        // adapter and the first list would be dropped.
        setupOfferList(binding.selectOfferRecyclerView)

        // Remove focus of gift card input field when clicking outside it
        binding.layout_2.setOnTouchListener { v, event ->
            if (event?.action == MotionEvent.ACTION_DOWN) {
                // Any touch-down on this layout leaves edit mode and discards the typed number.
                // The event is still handed to the view's own onTouchEvent, and its result is
                // returned.
                viewModel.isEditingGiftCard.postValue(false)
                binding.giftCardInputField.editText?.text?.clear()
            }
            v?.onTouchEvent(event) ?: true
        }

        // Navigate on the result from the checkout view model
        checkoutViewModel.checkoutStatus.observe(viewLifecycleOwner) { onCheckoutStatus(it) }

        checkoutViewModel.paymentError.observe(viewLifecycleOwner) { onCheckoutError(it) }

        checkoutViewModel.checkoutInProgress.observe(viewLifecycleOwner) { isCheckingOut ->
            if (isCheckingOut) {
                // This listener and the isLoading one below both write the progress description,
                // so whichever fires last decides the text shown.
                binding.selectOfferProgress.description.text =
                    getString(R.string.snp_checkout_preparing_checkout)
            }
        }

        viewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                binding.selectOfferProgress.description.text = ""
            }
        }

        receiptViewModel.zeroCost.observe(viewLifecycleOwner) { isReceiptZero ->
            if (isReceiptZero) {
                // Only selects the zero payment method. The checkout itself starts when the user
                // confirms, via confirmPayment.
                zeroPayment()
            }
        }

        viewModel.isEditingGiftCard.observe(viewLifecycleOwner) { isEditing ->
            if (!isEditing) {
                // Reacts to every posted value, so focus and keyboard follow isEditingGiftCard no
                // matter which path changed it.
                binding.giftCardInputField.clearFocus()
            } else {
                binding.giftCardInputField.editText?.requestFocus()
                keyboardUtil.showKeyboard(binding.giftCardInputField.editText)
            }
        }

        viewModel.giftCardError.observe(viewLifecycleOwner) { error ->
            if (error != null) {
                // GENERIC offers a retry that re-reads the current input. Any other error gets a
                // title only: DUPLICATE has its own string, and everything else uses the
                // empty-card string.
                if (error == GiftCardError.GENERIC) {
                    context?.let { context ->
                        MaterialAlertDialogBuilder(context)
                            .setTitle(R.string.snp_gift_card_error_title)
                            .setMessage(R.string.snp_gift_card_error_message)
                            .setPositiveButton(R.string.snp_payment_error_dialog_retry_message) { _, _ ->
                                addGiftCard()
                            }
                            .setNegativeButton(R.string.snp_login_waiting_cancel) { _, _ -> }
                            .show()
                    }
                } else {
                    context?.let { context ->
                        MaterialAlertDialogBuilder(context)
                            .setTitle(if (error == GiftCardError.DUPLICATE) R.string.snp_gift_card_error_duplicate else R.string.snp_gift_card_error_empty)
                            .setNeutralButton(android.R.string.ok) { _, _ -> }
                            .show()
                    }
                }
                // Resetting to null keeps a newly attached observer, such as one on a recreated
                // view, from showing the same dialog again.
                viewModel.giftCardError.value = null
            }
        }
        viewModel.latestGiftCard.observe(viewLifecycleOwner) { giftCard ->
            if (giftCard != null) {
                viewModel.isEditingGiftCard.postValue(false)
                binding.giftCardInputField.editText?.text?.clear()
                // Cleared after handling so the same card is not processed twice when the view is
                // recreated.
                viewModel.latestGiftCard.value = null
            }
        }
        viewModel.activeItems.observe(viewLifecycleOwner) { activeItems ->
            if (activeItems != null) {
                val receipt = receiptViewModel.receipt.value
                // Spreads the receipt total over active gift cards in list order. For example,
                // with a sum of 300 and cards of 200 and 150: the first gets remaining = min(200,
                // max(0, -100)) = 0 and leaves 100 owed, and the second gets min(150, max(0, 50))
                // = 50 and leaves 0. A missing receipt counts as 0, so every card keeps its full
                // balance.
                var amountLeftOfReceipt = receipt?.sum ?: 0
                activeItems.forEach {
                    if (it is GiftCardItem) {
                        it.amountRemaining =
                            minOf(
                                it.balanceAmount,
                                maxOf(0, it.balanceAmount - amountLeftOfReceipt)
                            )
                        amountLeftOfReceipt = maxOf(0, amountLeftOfReceipt - it.balanceAmount)
                    }
                }
                // Publishes only the gift-card entries, with their recomputed amountRemaining, to
                // the receipt model.
                receiptViewModel.giftCards.postValue(
                    activeItems.filterIsInstance<GiftCardItem>().toArrayList()
                )
            }
        }
        viewModel.items.observe(viewLifecycleOwner) {
            // A null list is shown as empty rather than ignored.
            adapter?.setList(it ?: listOf())
        }
        findNavController().currentBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>("cart_update_result")
            ?.observe(viewLifecycleOwner) { handleCartUpdatedResult(it) }

        // Called after all observers are registered, so the values it produces reach them.
        viewModel.refreshOptionalDiscounts()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the dot animation before the binding is dropped so it no longer drives views that
        // belong to the destroyed hierarchy.
        dotAnimationDisposable?.dispose()
        dotAnimationDisposable = null
        _binding = null
    }

    fun addGiftCard() {
        val editTextText = binding.giftCardInputField.editText?.text
        // Does nothing on empty input. Whitespace is stripped first, so "1234 5678" is looked up
        // as "12345678".
        if (editTextText != null && editTextText.isNotEmpty()) {
            val giftCard =
                editTextText.toString().filterNot {
                    it.isWhitespace()
                }
            // The lookup runs on the IO dispatcher outside the fragment's lifecycle scope, and
            // this method returns before it finishes.
            GlobalScope.launch(Dispatchers.IO) {
                viewModel.getGiftCard(giftCard)
            }
        }
    }

    private fun handleCartUpdatedResult(accepted: Boolean) {
        // The result is removed once read, so the saved-state LiveData does not deliver it again
        // and repeat the accept or cancel. It arrives while the sheet is still the current entry,
        // so it is removed from this screen's own entry.
        findNavController().getBackStackEntry(R.id.selectVoucherFragment)
            .savedStateHandle
            .remove<Boolean>("cart_update_result")

        // True continues with the changed receipt. False cancels the whole transaction and returns
        // to the scan screen on success.
        if (accepted) {
            checkoutViewModel.acceptUpdatedReceipt()
        } else {
            cancelTransaction()
        }
    }

    private fun startDotAnimation() {
        // Disposes any previous run so repeated view creation never leaves two loops animating the
        // same dots.
        dotAnimationDisposable?.dispose()
        // Staggers the three dots by 0ms, 500ms and 1s. Each one then scales from 0 to 1 and back,
        // repeating without end until disposed.
        dotAnimationDisposable = Observable.mergeArray(
                Observable.just(binding.selectOfferProgress.startCircle),
                Observable.just(binding.selectOfferProgress.middleCircle).delay(500, TimeUnit.MILLISECONDS),
                Observable.just(binding.selectOfferProgress.endCircle).delay(1, TimeUnit.SECONDS)
            )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable {
                it.scale(0f, 1f, 1000, true, true).andThen(it.scale(1f, 0f, 1000, true, false))
                    .repeat()
            }
            .subscribe()
    }

    /**
     * Builds a two-column vertical grid with the fragment passed as both the offer and the
     * gift-card listener.
     */
    private fun setupOfferList(view: RecyclerView) {
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.orientation = GridLayoutManager.VERTICAL
        view.addItemDecoration(ItemOffsetDecoration(16))
        adapter =
            OfferGridAdapter(
                getString(R.string.snp_checkout_offers),
                getString(R.string.snp_checkout_no_offers),
                this,
                this
            )
        layoutManager.spanSizeLookup =
            object : GridLayoutManager.SpanSizeLookup() {
                override fun getSpanSize(position: Int): Int {
                    // Header and no-offers rows span both columns, and every other row takes one
                    // column.
                    val type = adapter?.getItemViewType(position)
                    return when (type) {
                        R.layout.snp_list_item_header, R.layout.snp_list_item_no_offers ->
                            layoutManager.spanCount
                        else -> 1
                    }
                }
            }
        view.layoutManager = layoutManager
        view.adapter = adapter
    }

    fun onCloseClicked() {
        findNavController().popBackStack()
    }

    fun onGiftCardIconClick() {
        // Only an explicit false starts editing. While the value is still unset (null), a tap on
        // the icon does nothing.
        if (viewModel.isEditingGiftCard.value == false) {
            viewModel.isEditingGiftCard.postValue(true)
        }
    }

    override fun itemToggled(item: OfferItem) {
        // Flips an offer between active and inactive. Any other status is ignored.
        when (item.status) {
            DiscountStatus.ACTIVE -> viewModel.deactivateOptionalDiscount(item)
            DiscountStatus.INACTIVE -> viewModel.activateOptionalDiscount(item)
            else -> Unit
        }
    }

    override fun giftCardToggled(isChecked: Boolean, giftCardNumber: String) {
        if (isChecked) {
            viewModel.activateGiftCard(giftCardNumber)
        } else {
            viewModel.deactivateGiftCard(giftCardNumber)
        }
        // Redraws only the toggled gift-card row. A missing adapter or an unknown number yields
        // -1, so nothing is redrawn.
        val index = adapter?.indexOf(giftCardNumber) ?: -1
        if (index > -1) adapter?.notifyItemChanged(index)
    }

    override fun showInfo(item: OfferItem) {
        // The offer is checked against three cases in order: a percentage offer that is
        // unavailable while another percentage offer is active, then an inactive gift offer, then
        // the generic info dialog.
        if (!isAdded) return
        if (viewModel.activeItems.value?.find {
                it is OfferItem && it.type == DiscountType.PERCENTAGE
            } != null &&
            item.type == DiscountType.PERCENTAGE &&
            item.status == DiscountStatus.UNAVAILABLE
        ) {
            context?.let { context ->
                MaterialAlertDialogBuilder(context)
                    .setTitle(R.string.snp_offer_alert_percentage_title)
                    .setMessage(R.string.snp_offer_alert_percentage)
                    .setNeutralButton(android.R.string.ok) { _, _ -> }
                    .show()
            }
        } else if (item.type == DiscountType.GIFT && item.status == DiscountStatus.INACTIVE) {
            context?.let { context ->
                MaterialAlertDialogBuilder(context)
                    .setTitle(R.string.snp_offer_alert_gift_title)
                    .setMessage(resources.getString(R.string.snp_offer_alert_gift, item.name))
                    .setNeutralButton(android.R.string.ok) { _, _ -> }
                    .show()
            }
        } else if (childFragmentManager.findFragmentByTag("OfferInfoDialogFragment") == null) {
            val newFragment = OfferInfoDialogFragment()
            val bundle = Bundle()
            bundle.putString("title", item.name)
            bundle.putString("description", item.description)
            newFragment.arguments = bundle
            newFragment.show(childFragmentManager, "OfferInfoDialogFragment")
        }
    }

    /**
     * Always pays with the SWP_MENU method and starts checkout immediately.
     */
    private fun swpMenuPayment() {
        checkoutViewModel.setPaymentMethod(
            PaymentMethodItem(PaymentMethod(type = PaymentMethod.PaymentType.SWP_MENU))
        )
        checkoutViewModel.checkout()
    }

    private fun zeroPayment() {
        checkoutViewModel.setPaymentMethod(
            PaymentMethodItem(PaymentMethod(type = PaymentMethod.PaymentType.ZERO))
        )
    }

    fun confirmPayment() {
        // A null zeroCost counts as non-zero. The zero branch relies on zeroPayment having already
        // set the ZERO method when the flag turned true.
        if (receiptViewModel.zeroCost.value == true) {
            checkoutViewModel.checkout()
        } else {
            swpMenuPayment()
        }
    }

    private fun onCheckoutStatus(checkoutStatus: CheckoutReceiptResponse?) {
        // A null status is ignored, so clearing the LiveData does not navigate.
        if (checkoutStatus == null) {
            return
        }
        when {
            // Branches are checked in order: a changed receipt goes to the cart-updated sheet even
            // when control types are present, then a RESCAN or AGE control goes to verification,
            // and anything else goes to payment.
            checkoutStatus.receiptUpdated ->
                navigateSafe(
                    SelectOfferFragmentDirections.actionSelectVoucherFragmentToCartUpdatedBottomSheetDialogFragment()
                )
            checkoutStatus.controlTypes.contains(ControlType.RESCAN) ||
                checkoutStatus.controlTypes.contains(ControlType.AGE) ->
                navigateSafe(
                    SelectOfferFragmentDirections.actionSelectVoucherFragmentToVerificationFragment(),
                    graphDestinationId = R.id.selectVoucherFragment
                )
            else ->
                navigateSafe(
                    SelectOfferFragmentDirections.actionSelectVoucherFragmentToPaymentFragment(),
                    graphDestinationId = R.id.selectVoucherFragment
                )
        }
    }

    private fun onCheckoutError(error: Throwable?) {
        // Only these two exception types show a dialog; all other errors are ignored here.
        when (error) {
            is ScanAndPayException.MissingLocalReceipt,
            is ScanAndPayException.PaymentCheckoutException -> {
                context?.let {
                    MaterialAlertDialogBuilder(it)
                        .setTitle(R.string.snp_initiate_payment_error_dialog_title)
                        .setMessage(R.string.snp_initiate_payment_error_dialog_message)
                        .setCancelable(false)
                        .setNegativeButton(R.string.snp_payment_error_dialog_cancel_message) {
                            // The dialog cannot be dismissed, so the user must either leave the
                            // screen here or retry.
                            _,
                            _ ->
                            if (isAdded) {
                                findNavController().popBackStack()
                            }
                        }
                        .setPositiveButton(R.string.snp_payment_error_dialog_retry_message) { _, _
                            ->
                            if (checkoutViewModel.getPaymentTypeUsedToCheckout() ==
                                PaymentMethod.PaymentType.SWP_MENU) {
                                // A retry repeats the method used last time: SWP_MENU calls
                                // swpMenuPayment directly, and any other method goes back through
                                // confirmPayment, which re-checks zeroCost.
                                swpMenuPayment()
                            } else {
                                confirmPayment()
                            }
                        }
                        .show()
                }
            }
        }
    }

    private fun showCancelTransactionErrorDialog() {
        // Returns silently when the fragment is detached, since the builder needs a context.
        val ctx = context ?: return
        MaterialAlertDialogBuilder(ctx)
            .setTitle(R.string.snp_cart_updated_error_title)
            .setMessage(R.string.snp_cart_updated_error_message)
            .setPositiveButton(R.string.snp_cart_updated_error_retry) { _, _ ->
                cancelTransaction()
            }
            .setNegativeButton(R.string.snp_cart_updated_error_cancel) { _, _ ->
                checkoutViewModel.abortPayment()
                // Gives up on cancelling: the checkout model aborts the payment and the stack pops
                // back to scanFragment, which stays on the stack.
                findNavController().popBackStack(R.id.scanFragment, inclusive = false)
            }
            .show()
    }

    private fun cancelTransaction() {
        // Each call observes the LiveData returned by cancelTransaction. On failure, the error
        // dialog's retry calls this method again.
        checkoutViewModel.cancelTransaction().observe(viewLifecycleOwner) { success ->
            if (success) {
                findNavController().popBackStack(R.id.scanFragment, inclusive = false)
            } else {
                showCancelTransactionErrorDialog()
            }
        }
    }

    override fun onBackPressed(): Boolean {
        // Always returns true and starts no navigation of its own. Leaving this screen happens
        // through onCloseClicked or the dialog and checkout flows.
        return true
    }
}
