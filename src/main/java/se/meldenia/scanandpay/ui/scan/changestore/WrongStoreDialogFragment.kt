/*
 * Shows a rounded dialog that names the currently selected store and the store given by the
 * "store_id" navigation argument, and switches to that store when changeStore is called. onCreate
 * injects the view-model factory that the lazy view model needs before onCreateView first reads
 * it. changeStore observes the result from the view model: success moves either to the cart bottom
 * sheet or back to the scan screen, and failure shows an error dialog.
 */
package se.meldenia.scanandpay.ui.scan.changestore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.viewModels
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import javax.inject.Inject

import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpDialogWrongStoreBinding
import se.meldenia.scanandpay.ui.common.ErrorDialogHandler

class WrongStoreDialogFragment : DialogFragment() {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * The view model is built lazily on first access, so viewModelFactory must be injected in
     * onCreate beforehand; otherwise reading the lateinit field throws.
     */
    private val viewModel: ChangeStoreViewModel by viewModels { viewModelFactory }

    private val navArgs: WrongStoreDialogFragmentArgs by navArgs()

    companion object {
        internal const val STORE_ID_ARG = "store_id"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle takes effect only when it is called before the dialog itself is created, which
        // happens after onCreate.
        setStyle(STYLE_NORMAL, R.style.SnpAppTheme_RoundedDialog)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding: SnpDialogWrongStoreBinding = SnpDialogWrongStoreBinding.inflate(inflater)
        with(binding) {
            // A lifecycle owner is needed so the bound loading LiveData can update the layout.
            lifecycleOwner = this@WrongStoreDialogFragment
            // Exposes this fragment to the layout as its controller.
            controller = this@WrongStoreDialogFragment
            currentStore = viewModel.getSelectedStoreName()
            newStore = viewModel.getStoreNameFromId(navArgs.storeId)
            loading = viewModel.loading
        }
        return binding.root
    }

    fun changeStore() {
        // Each call starts a new observation, tied to the view lifecycle so that it stops when the
        // dialog's view is destroyed.
        viewModel.changeStoreWithId(navArgs.storeId).observe(
            viewLifecycleOwner
        ) { result ->
            result.fold(
                onSuccess = { isNewList ->
                    if (isNewList) {
                        // When the success value is true, the cart sheet opens and the back stack
                        // is popped to scanFragment, not inclusive, so the scan screen stays
                        // beneath it and this dialog is removed.
                        findNavController().navigate(
                            R.id.cartBottomSheetFragment,
                            null,
                            NavOptions.Builder()
                                .setPopUpTo(R.id.scanFragment, false)
                                .build()
                        )
                    } else {
                        // When the success value is false, everything above scanFragment,
                        // including this dialog, is popped.
                        findNavController().popBackStack(R.id.scanFragment, false)
                    }
                },
                onFailure = { e ->
                    when (e) {
                        is ScanAndPayException.StoreCustomerUnderAgedException -> {
                            // If the fragment has no context, nothing is shown and the observer
                            // lambda simply returns.
                            context?.let {
                                // Dismissing this error dialog sends the user back to the scan
                                // screen.
                                ErrorDialogHandler.showFromException(it, e) { _, _ ->
                                    findNavController().popBackStack(R.id.scanFragment, false)
                                }
                            } ?: return@observe
                        }
                        else -> context?.let { ErrorDialogHandler.showUnknownErrorDialog(it) } ?: return@observe
                    }
                })
        }
    }
}
