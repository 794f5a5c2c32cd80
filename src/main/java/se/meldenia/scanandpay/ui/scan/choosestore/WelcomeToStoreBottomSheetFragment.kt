/*
 * Shows the store welcome message inside the scan screen and routes its two actions back to shared
 * state. `onCreate` injects the factory before the view model is first read in `onCreateView`. The
 * layout gets this fragment as `controller` and calls `startScanning` or `unlockAgain`. Both
 * actions close the message through the parent `ScanFragment`.
 */
package se.meldenia.scanandpay.ui.scan.choosestore

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import javax.inject.Inject
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.databinding.SnpFragmentWelcomeToStoreBinding
import se.meldenia.scanandpay.remote.vourity.VourityLockPlacement
import se.meldenia.scanandpay.ui.scan.ScanFragment
import se.meldenia.scanandpay.ui.scan.ScanViewModel

class WelcomeToStoreBottomSheetFragment : Fragment() {

    private lateinit var binding: SnpFragmentWelcomeToStoreBinding

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Scoped to the activity, so this fragment shares the same `ScanViewModel` instance as the
     * scan screen.
     */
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
        binding = SnpFragmentWelcomeToStoreBinding.inflate(inflater)
        // Lets bound LiveData follow the view lifecycle rather than the fragment's.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.controller = this
        binding.viewModel = viewModel

        return binding.root
    }

    fun startScanning() {
        dismissBottomSheet()
    }

    fun unlockAgain() {
        dismissBottomSheet()
        // Does nothing more than dismiss when there is no store or store id; otherwise it passes
        // the id with EXIT placement and `unlockAgain = true`.
        viewModel.store.value?.id?.let { viewModel.showQrCodeUnlock(it, VourityLockPlacement.EXIT, unlockAgain = true) }
    }

    /**
     * This is a no-op when the fragment is not hosted by a `ScanFragment`.
     */
    private fun dismissBottomSheet() {
        (parentFragment as? ScanFragment)?.dismissWelcomeMessage()
    }
}
