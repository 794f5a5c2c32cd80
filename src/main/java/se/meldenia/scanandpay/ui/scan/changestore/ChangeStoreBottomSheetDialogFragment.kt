/*
 * Bottom sheet that offers two options, changing store or cancelling the purchase, and routes each
 * option through the NavController. Its ScanViewModel is scoped to the activity, so it reads the
 * same cart as the scan screen. The factory comes from MainActivity's component in onCreate. It
 * has to be set before onCreateView first reads the lazily created viewModel.
 */
package se.meldenia.scanandpay.ui.scan.changestore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import javax.inject.Inject
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetChangeStoreBinding
import se.meldenia.scanandpay.ui.scan.ScanViewModel

class ChangeStoreBottomSheetDialogFragment : BottomSheetDialogFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private val viewModel: ScanViewModel by activityViewModels { viewModelFactory }

    companion object {
        val TAG: String = ChangeStoreBottomSheetDialogFragment::class.java.simpleName
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.let { it.scanAndPayComponent?.inject(this) }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = SnpFragmentBottomSheetChangeStoreBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        // The layout reads data through viewModel and calls onChangeStore and onCancelPurchase
        // through controller.
        binding.viewModel = viewModel
        binding.controller = this
        return binding.root
    }

    override fun getTheme() = R.style.SnpCustomBottomSheetDialogTheme

    fun onChangeStore() {
        // A null cart, null rows and an empty row list all count as empty, and each of them leads
        // straight to the store map sheet. If at least one row exists, the confirmation sheet
        // opens instead.
        if (viewModel.cart.value?.rows.isNullOrEmpty()) {
            findNavController()
                .navigate(R.id.mapBottomSheetDialogFragment)
        } else {
            //If the user has stuff on their cart, they must be asked if its ok to change store
            findNavController()
                .navigate(ChangeStoreBottomSheetDialogFragmentDirections.toConfirmChangeStoreBottomSheetDialogFragment())
        }
    }

    fun onCancelPurchase() {
        findNavController().navigate(
            ChangeStoreBottomSheetDialogFragmentDirections.toCancelPurchaseBottomSheetDialog())
    }
}
