package se.meldenia.scanandpay.ui.checkout.completed

import android.content.res.ColorStateList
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
import se.meldenia.scanandpay.module.databinding.SnpFragmentCheckoutCompletedBinding
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.remote.vourity.VourityLockPlacement
import se.meldenia.scanandpay.ui.common.ApplyStatusBarTopMarginInsetListener
import se.meldenia.scanandpay.ui.menu.store.components.SwipeButton
import se.meldenia.scanandpay.ui.scan.ScanViewModel
import se.meldenia.scanandpay.ui.shared.viewmodels.SkinViewModel
import se.meldenia.scanandpay.util.SystemUtil
import se.meldenia.scanandpay.util.extensions.navigateSafe

class CheckoutCompletedFragment : Fragment() {

    private lateinit var binding: SnpFragmentCheckoutCompletedBinding

    private val scanViewModel: ScanViewModel by activityViewModels { viewModelFactory }
    private val viewModel: CheckoutCompletedViewModel by viewModels { viewModelFactory }
    private val skinViewModel: SkinViewModel by activityViewModels { viewModelFactory }

    @Inject
    lateinit var authenticationHelper: AuthenticationHelper
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * Injection happens here because the view-model delegates read viewModelFactory lazily, first
     * in onCreateView. If the activity is not MainActivity, nothing is injected and the first use
     * of a lateinit field throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = SnpFragmentCheckoutCompletedBinding.inflate(inflater).apply {
            controller = this@CheckoutCompletedFragment
            lifecycleOwner = viewLifecycleOwner
            this.viewModel = this@CheckoutCompletedFragment.viewModel
            skinViewModel = this@CheckoutCompletedFragment.skinViewModel
            productCount.setOnApplyWindowInsetsListener(ApplyStatusBarTopMarginInsetListener())
            barcode.setOnApplyWindowInsetsListener(ApplyStatusBarTopMarginInsetListener())
            // This is evaluated only once, when the view is created, and is not re-checked on
            // resume.
            pointNotice.visibility = when (authenticationHelper.getUserState().authenticationState) {
                AuthenticationHelper.AuthenticationState.LOGGED_IN_BANK_ID_COOP_LOYALTY -> View.VISIBLE
                else -> View.GONE
            }
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.exitCode.observe(viewLifecycleOwner) { barcode ->
            binding.barcode.setContent(barcode)
        }

        skinViewModel.activeSkin.observe(viewLifecycleOwner) { skin ->
            skinViewModel.loadImage(view.context, skin?.checkoutTopBannerImage, binding.barcodeBackground)
        }
        viewModel.productCount.observe(viewLifecycleOwner) { count ->
            binding.productLabel.text = resources.getQuantityText(R.plurals.snp_checkout_completed_wares, count)
        }
        viewModel.purchaseDayOfWeek.observe(viewLifecycleOwner) { day ->
            if (day in 0..6) {
                binding.header.backgroundTintList =
                    ColorStateList.valueOf(resources.getIntArray(R.array.snp_weekday_colors_header)[day])
                val textColor = resources.getIntArray(R.array.snp_weekday_colors_text)[day]
                binding.productCount.setTextColor(textColor)
                binding.productLabel.setTextColor(textColor)
                binding.header.setDayOfWeek(day)
            }
        }

        binding.unlockButton.setListener(object : SwipeButton.OnSlideToUnlockEventListener {
            override fun onSlideToUnlockDone() {
                navigateSafe(
                    CheckoutCompletedFragmentDirections.actionCheckoutCompletedFragmentToDoorLockFragment(
                        false,
                        viewModel.store
                    )
                )
            }
        })
    }

    override fun onResume() {
        super.onResume()
        // Brightness is raised only while this screen is in the foreground, and onPause restores
        // it.
        SystemUtil.maxScreenBrightness(activity)
        viewModel.checkAuthStatus()
    }

    override fun onPause() {
        super.onPause()
        // Brightness is restored on every pause so the raised level does not carry over to other
        // screens or apps.
        SystemUtil.resetScreenBrightness(activity)
    }

    fun showReceipt() {
        // Without a payment id, the tap is ignored.
        viewModel.paymentId_2?.let {
            navigateSafe(CheckoutCompletedFragmentDirections.actionCheckoutCompletedFragmentToPurchaseDetailsFragment(it))
        }
    }

    fun unlockWithQrCode() {
        scanViewModel.showQrCodeUnlock(viewModel.store?.id)
        // Pops back to the scan screen and keeps it, with inclusive set to false, so it shows the
        // QR unlock.
        findNavController().popBackStack(R.id.scanFragment, false)
    }

    fun unlockAgain() {
        // Without a store, nothing happens: no store is selected and no navigation occurs. The
        // selection is keyed by documentId.
        viewModel.store?.let { store ->
            scanViewModel.selectStore(store.documentId)
            scanViewModel.showQrCodeUnlock(store.id, VourityLockPlacement.START, true)
            findNavController().popBackStack(R.id.scanFragment, false)
        }
    }

    fun close() {
        findNavController().popBackStack()
    }

    fun onCheckInClicked() {
        navigateSafe(CheckoutCompletedFragmentDirections.actionCheckoutCompletedFragmentToBankIdLoginFragment())
    }
}
