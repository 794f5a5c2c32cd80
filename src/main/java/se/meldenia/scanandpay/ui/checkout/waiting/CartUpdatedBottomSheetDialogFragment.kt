/*
 * Bottom sheet that tells the screen beneath it whether the purchase should go on after the cart
 * was updated. resumePurchase and cancelPurchase reach the layout through controller, and each
 * records the choice and pops the sheet. onDismiss then writes that choice into the previous back
 * stack entry's saved state, where the screen below can observe it.
 */
package se.meldenia.scanandpay.ui.checkout.waiting

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import javax.inject.Inject

import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetCartUpdatedBinding
import se.meldenia.scanandpay.ui.shared.viewmodels.ReceiptViewModel

class CartUpdatedBottomSheetDialogFragment : BottomSheetDialogFragment() {

    companion object {
        const val CART_UPDATE_RESULT = "cart_update_result"
    }

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * The model is scoped to the checkout graph, as in the offer and payment screens, and created
     * lazily, so viewModelFactory must be injected in onCreate before the binding first reads it.
     */
    private val receiptViewModel: ReceiptViewModel by navGraphViewModels(R.id.checkout_graph) { viewModelFactory }

    private val TAG = javaClass.simpleName

    /**
     * Stays false unless resumePurchase ran, so a sheet closed by swipe or back reports false.
     */
    private var accepted = false

    override fun getTheme() = R.style.SnpCustomBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SnpFragmentBottomSheetCartUpdatedBinding.inflate(inflater).apply {
            lifecycleOwner = this@CartUpdatedBottomSheetDialogFragment
            controller = this@CartUpdatedBottomSheetDialogFragment
            viewModel = receiptViewModel
        }
        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs however the sheet closes, including the pops below; with no previous entry nothing
        // is reported.
        findNavController().previousBackStackEntry
            ?.savedStateHandle
            ?.getLiveData<Boolean>(CART_UPDATE_RESULT)
            ?.value = accepted
    }

    fun resumePurchase() {
        // Set before popBackStack, because the pop dismisses the sheet and onDismiss reads this
        // flag.
        accepted = true
        findNavController().popBackStack()
    }

    fun cancelPurchase() {
        accepted = false
        findNavController().popBackStack()
    }

}
