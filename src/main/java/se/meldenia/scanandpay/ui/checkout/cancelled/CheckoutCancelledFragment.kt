/*
 * Screen shown after a checkout is cancelled. It offers three ways to leave: swipe to unlock the
 * door, check in through bank ID login, or unlock with a QR code back on the scan screen.
 * Dependencies are injected in onCreate, and this has to happen before either view model is first
 * read. The layout binding gets this fragment as controller plus the view model, and it lives only
 * between onCreateView and onDestroyView. Each time the fragment resumes, the auth status is
 * checked again.
 */
package se.meldenia.scanandpay.ui.checkout.cancelled

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import javax.inject.Inject
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentCheckoutCancelledBinding
import se.meldenia.scanandpay.ui.menu.store.components.SwipeButton
import se.meldenia.scanandpay.ui.scan.ScanViewModel
import se.meldenia.scanandpay.util.extensions.navigateSafe

class CheckoutCancelledFragment : Fragment() {

    private var _binding: SnpFragmentCheckoutCancelledBinding? = null
    /**
     * Valid only while the view exists; reading it before onCreateView or after onDestroyView
     * throws through the !!.
     */
    private val binding get() = _binding!!

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    private val viewModel: CheckoutCancelledViewModel by viewModels { viewModelFactory }
    /**
     * Scoped to the activity, so this instance outlives the fragment and is not owned by it.
     */
    private val scanViewModel: ScanViewModel by activityViewModels { viewModelFactory }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SnpFragmentCheckoutCancelledBinding.inflate(inflater)
        // Exposes this fragment to the layout's binding expressions under the name controller.
        binding.controller = this
        // Lets LiveData bound in the layout update and stop with the view lifecycle rather than
        // the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Each non-null store replaces the swipe listener, so the latest store is the one sent to
        // the door lock; a null emission keeps any earlier listener.
        viewModel.store.observe(viewLifecycleOwner) { store ->
            store?.let {
                binding.unlockButton.listener = object: SwipeButton.OnSlideToUnlockEventListener {
                    override fun onSlideToUnlockDone() {
                        navigateSafe(
                            CheckoutCancelledFragmentDirections.actionCheckoutCancelledFragmentToDoorLockFragment(
                                isEntering = false,
                                selectedStore = store
                            )
                        )
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including after returning from the login screen.
        viewModel.checkAuthStatus()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the view references so the binding does not outlive the destroyed view.
        _binding = null
    }

    fun onCheckInClicked() {
        navigateSafe(CheckoutCancelledFragmentDirections.actionCheckoutCancelledFragmentToBankIdLoginFragment())
    }

    fun unlockWithQrCode() {
        // With no selected store or no id, the QR signal is skipped but the pop below still runs.
        viewModel.getSelectedStore()?.id?.let {
            scanViewModel.showQrCodeUnlock(it)
        }
        // Pops back to the scan fragment and keeps it on top; if it is not in the back stack,
        // nothing is popped.
        findNavController().popBackStack(R.id.scanFragment, false)
    }

}
