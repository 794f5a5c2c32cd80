/*
 * Shows a single payment onboarding dialog with an animation, a title, a body and a link to the
 * EULA. onCreate injects the dependencies through MainActivity's component. onCreateView fills the
 * layout and starts the animation after a 2000 ms delay. onCreateDialog reads guideViewModel, so
 * it depends on injection having already happened in onCreate. onEulaLinkClicked opens the URL
 * from the remote config with a view intent, but only if some activity can handle it.
 */
package se.meldenia.scanandpay.ui.guide.onboarding

import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope

import javax.inject.Inject

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpDialogPaymentOnBoardingBinding
import se.meldenia.scanandpay.ui.guide.GuideViewModel
import se.meldenia.scanandpay.util.ScanAndPayLog

class PaymentOnBoardingFragmentDialog : DialogFragment() {

    @Inject
    lateinit var packageManager: PackageManager
    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository
    @Inject
    lateinit var guideViewModel: GuideViewModel

    private lateinit var binding: SnpDialogPaymentOnBoardingBinding
    private val onBoarding = OnBoarding(
        R.raw.onboarding_2,
        R.string.snp_payment_on_boarding_popup_title,
        R.string.snp_payment_on_boarding_popup_body
    )

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)

    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = SnpDialogPaymentOnBoardingBinding.inflate(inflater).apply {
            lifecycleOwner = this@PaymentOnBoardingFragmentDialog
            controller = this@PaymentOnBoardingFragmentDialog
            lottieImageView.setAnimation(onBoarding.animationResourceId)
            // Inside this apply block, lifecycleScope resolves to the fragment's scope. If the
            // fragment is destroyed within the 2000 ms delay, the coroutine is cancelled and the
            // animation never plays.
            lifecycleScope.launch {
                delay(2000)
                lottieImageView.playAnimation()
            }
            pageTitle.setText(onBoarding.titleResourceId)
            pageBody.setText(onBoarding.bodyResourceId)
        }

        return binding.root
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Read before the dialog exists so that it can decide how the dialog is cancelled below.
        val showCloseButton = guideViewModel.showCloseButton
        val dialog = super.onCreateDialog(savedInstanceState)

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        // When showCloseButton is false, tapping outside does not cancel the dialog.
        dialog.setCanceledOnTouchOutside(showCloseButton)
        dialog.window?.setBackgroundDrawableResource(R.drawable.snp_bg_rounded_corners)
        return dialog
    }

    fun onCloseDialogClicked() = dismiss()

    fun onEulaLinkClicked() {

        // Any exception, whether from reading the URL, parsing it or starting the activity, is
        // logged instead of propagating.
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(remoteConfigRepository.getEulaUrl())
            )

            // resolveActivity returns null when no installed app handles the view intent; in that
            // case nothing happens.
            intent.resolveActivity(packageManager)?.let {
                startActivity(intent)
            }
        } catch (e: Exception) {
            ScanAndPayLog.errorLog(TAG, "Could not display eula webview due to $e")
        }
    }

    companion object {
        /**
         * Uses the class's simple name as the log tag.
         */
        private val TAG = PaymentOnBoardingFragmentDialog::class.java.simpleName
    }
}
