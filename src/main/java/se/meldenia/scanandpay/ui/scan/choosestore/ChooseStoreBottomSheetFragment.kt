/*
 * Shows a store-choice panel tied to the activity-wide scan view model, from which the user either
 * opens the store map or reopens the QR unlock for a known store. onCreate injects the factory
 * before onCreateView first reads the view model, and the binding then gets both the view model
 * and this fragment as controller, so layout clicks reach onChooseStoreClicked and unlockAgain.
 * unlockAgain resolves a store id, looks the store up, closes the parent's store dialog and starts
 * the unlock.
 */
package se.meldenia.scanandpay.ui.scan.choosestore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetChooseStoreBinding
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.remote.vourity.VourityLockPlacement
import se.meldenia.scanandpay.ui.scan.ScanFragment
import se.meldenia.scanandpay.ui.scan.ScanViewModel
import se.meldenia.scanandpay.util.extensions.observeOnce

class ChooseStoreBottomSheetFragment : Fragment() {

    private lateinit var binding: SnpFragmentBottomSheetChooseStoreBinding

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private val viewModel: ScanViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SnpFragmentBottomSheetChooseStoreBinding.inflate(inflater).apply {
            // Giving the binding the view's lifecycle lets LiveData expressions in the layout
            // refresh only while the view exists.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@ChooseStoreBottomSheetFragment.viewModel
            controller = this@ChooseStoreBottomSheetFragment
        }

        return binding.root
    }

    fun onChooseStoreClicked() {
        // Clearing the chosen store first means a later unlockAgain falls back to the latest
        // purchase's store until the map sets a new one.
        viewModel.latestStore.value = null
        findNavController().navigate(R.id.mapBottomSheetDialogFragment)
    }

    fun unlockAgain() {
        // Prefer the latest chosen store, otherwise fall back to the store of the latest purchase
        val storeId = if (viewModel.latestStore.value == null) {
            viewModel.latestPurchase.value?.storeId
        } else {
            viewModel.latestStore.value?.documentId
        } ?: return

        // A null store ends the callback without dismissing the dialog or starting an unlock.
        viewModel.getStoreByDocumentId(storeId).observeOnce(viewLifecycleOwner) { store ->
            store ?: return@observeOnce
            (parentFragment as? ScanFragment)?.dismissSelectStoreDialog()
            // The unlock takes the store's id, while the lookup above used its document id.
            viewModel.showQrCodeUnlock(store.id, VourityLockPlacement.START, true)
        }
    }
}
