/*
 * Shows a bottom sheet that confirms a store change and carries it out. Choosing to change opens
 * the map sheet. The picked store's id comes back through this entry's saved state handle, and
 * changeStore sends it to the fragment-scoped ChangeStoreViewModel. The Result then decides the
 * next step: open the cart, return to the scan screen, show the under-age error, or offer a retry.
 * The layout binding gets the activity-scoped ScanViewModel, the loading state and this fragment
 * as controller.
 */
package se.meldenia.scanandpay.ui.scan.changestore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import javax.inject.Inject

import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetConfirmStoreChangeBinding
import se.meldenia.scanandpay.ui.common.ErrorDialogHandler
import se.meldenia.scanandpay.ui.scan.ScanViewModel
import se.meldenia.scanandpay.util.extensions.getBehavior

class ConfirmChangeStoreBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Both view model delegates read this lazily through factoryProducer, so it must be injected
     * in onCreate before onCreateView first touches either delegate.
     */
    @Inject lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Activity-scoped, so this instance is the same ScanViewModel the scan screen uses.
     */
    private val viewModel by activityViewModels<ScanViewModel>(factoryProducer = { viewModelFactory })
    private val changeStoreViewModel by viewModels<ChangeStoreViewModel>(factoryProducer = { viewModelFactory })

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val activity = activity as? MainActivity

        activity?.apply {
            // If the activity is not a MainActivity or has no component, nothing is injected and
            // the first view model access fails.
            scanAndPayComponent?.inject(this@ConfirmChangeStoreBottomSheetDialogFragment)
        }
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View {

        val binding = SnpFragmentBottomSheetConfirmStoreChangeBinding.inflate(inflater)

        binding.apply {
            lifecycleOwner = this@ConfirmChangeStoreBottomSheetDialogFragment.viewLifecycleOwner
            viewModel = this@ConfirmChangeStoreBottomSheetDialogFragment.viewModel
            loading = changeStoreViewModel.loading
            // The binding can call onChangeStore and onCancel through this variable.
            controller = this@ConfirmChangeStoreBottomSheetDialogFragment
        }


        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With dragging and cancelling off, the sheet leaves only through the navigation calls
        // below.
        getBehavior()?.isDraggable = false
        isCancelable = false

        // The chosen store's document id is handed back through the saved state handle
        findNavController()
                .currentBackStackEntry
                ?.savedStateHandle
                ?.getLiveData<String>("change_store_result")
                ?.observe(viewLifecycleOwner, ::changeStore)
    }

    /**
     * The key is removed first because the saved state LiveData keeps its last value and would
     * deliver the same id again to a new observer, for example after the view is recreated.
     */
    private fun changeStore(documentId: String) {
        findNavController()
                .currentBackStackEntry
                ?.savedStateHandle
                ?.remove<String>("change_store_result")

        changeStoreViewModel.changeStore(documentId).observe(viewLifecycleOwner) { result ->

            val success = result.getOrNull()
            val error = result.exceptionOrNull()

            when {
                null == error -> {
                    // true opens the cart and pops the back stack to the scan screen, keeping it.
                    // false just returns to the scan screen.
                    when (success as Boolean) {
                        true -> findNavController().navigate(R.id.cartBottomSheetFragment, null,
                                NavOptions.Builder().setPopUpTo(R.id.scanFragment, false).build())
                        else -> findNavController().popBackStack(R.id.scanFragment, inclusive = false)
                    }
                }
                // An under-age customer gets the shared error dialog, with no retry.
                error is ScanAndPayException.StoreCustomerUnderAgedException -> {
                    val ctx = context ?: return@observe

                    ErrorDialogHandler.showFromException(ctx, error)
                }
                else -> {
                    // Any other failure offers a retry with the same document id.
                    showErrorDialog(documentId)
                }
            }
        }
    }

    private fun showErrorDialog(documentId: String) {
        val ctx = context ?: return

        MaterialAlertDialogBuilder(ctx)
                .setTitle(R.string.snp_unknown_error_dialog_title)
                .setMessage(R.string.snp_unknown_error_dialog_message)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(R.string.snp_change_store_confirm_retry) { _, _ ->
                    changeStore(documentId)
                }
                .show()
    }

    fun onChangeStore() {
        // The change_store flag goes to the map sheet as a navigation argument.
        findNavController().navigate(R.id.mapBottomSheetDialogFragment, bundleOf("change_store" to true))
    }

    fun onCancel() {
        // Cancelling returns to the scan screen and keeps it on the back stack.
        findNavController().popBackStack(R.id.scanFragment, inclusive = false)
    }

    override fun getTheme(): Int {
        return R.style.SnpCustomBottomSheetDialogTheme
    }
}
