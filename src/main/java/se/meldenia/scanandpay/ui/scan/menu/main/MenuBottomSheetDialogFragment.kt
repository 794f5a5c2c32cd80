/*
 * Shows a full-screen bottom-sheet menu whose data-bound layout uses this fragment as its
 * controller and calls its public methods on user taps. Each action either navigates through the
 * generated directions, opens an external app through an intent, or shows a guide dialog as a
 * child fragment. Dependencies are injected in onCreate from the hosting MainActivity's component.
 * The view model reads the injected factory, so it must not be touched before onCreate. If the
 * host is not a MainActivity, no injection happens and any later use of an injected field throws.
 */
package se.meldenia.scanandpay.ui.scan.menu.main

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.google.android.gms.oss.licenses.OssLicensesMenuActivity
import javax.inject.Inject
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentBottomSheetMenuBinding
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.ui.common.FullScreenBottomSheetDialogFragment
import se.meldenia.scanandpay.ui.guide.contentlabels.ContentLabelsGuideFragmentDialog
import se.meldenia.scanandpay.ui.guide.sustainability.SustainabilityGuideDialogFragment
import se.meldenia.scanandpay.util.extensions.navigateSafe

class MenuBottomSheetDialogFragment : FullScreenBottomSheetDialogFragment() {

    companion object {
        private const val TAG = "MenuBottomSheetDialogFragment"

        // Most recently created instance; cleared again in onDestroy.
        var latestInstance: MenuBottomSheetDialogFragment? = null
        const val FEEDBACK_EMAIL = "feedback@scanandpay.example"
        const val FEEDBACK_EMAIL_SUBJECT = "Feedback for Scan & Pay"
    }

    @Inject
    lateinit var authenticationHelper: AuthenticationHelper
    private var binding: SnpFragmentBottomSheetMenuBinding? = null
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    /**
     * Lazy: the first access happens in onCreateView, after onCreate has injected
     * viewModelFactory.
     */
    private val viewModel by viewModels<MenuBottomSheetViewModel> { viewModelFactory }
    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository
    @Inject
    lateinit var packageManager: PackageManager

    override fun getTheme() = R.style.SnpCustomBottomSheetDialogTheme

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The instance is recorded before injection, so latestInstance is set even when the host
        // is not a MainActivity and injection is skipped.
        latestInstance = this
            (activity as? MainActivity)
                ?.scanAndPayComponent
                ?.inject(this)
    }

    override fun onDestroy() {
        // Clears the reference only when it still points to this instance, so destroying an older
        // sheet after a newer one was created keeps the newer reference.
        if (latestInstance == this) {
            latestInstance = null
        }
        super.onDestroy()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = SnpFragmentBottomSheetMenuBinding
            .inflate(inflater).apply {
                // Uses the view lifecycle rather than the fragment's, so bound observers stop when
                // the view is destroyed even though the fragment may live on.
                lifecycleOwner = viewLifecycleOwner
                viewModel = this@MenuBottomSheetDialogFragment.viewModel
                // Click handlers in the layout call back into this fragment through this variable.
                controller = this@MenuBottomSheetDialogFragment
            }
        // Cannot be null here because it was assigned just above.
        return requireNotNull(binding).root
    }

    fun showChooseStoreMenu() {
        navigateSafe(
                MenuBottomSheetDialogFragmentDirections
                    .toMapBottomSheetDialogFragment()
            )
    }

    fun showLicenses() {
        startActivity(Intent(requireContext(), OssLicensesMenuActivity::class.java))
    }

    fun showPreviousPurchases() {
        navigateSafe(
                MenuBottomSheetDialogFragmentDirections
                    .toPurchasesFragment()
            )
    }

    fun showProvideFeedback() {
        composeEmail(
            arrayOf(FEEDBACK_EMAIL),
            FEEDBACK_EMAIL_SUBJECT
        )
    }

    private fun startUriIntent(url: String) {
        val browserIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        }
        // When no installed app can handle the URI, the tap silently does nothing.
        if (browserIntent.resolveActivity(packageManager) != null) {
            startActivity(browserIntent)
        }
    }

    fun showContentLabels() {
        navigateSafe(
                MenuBottomSheetDialogFragmentDirections.toContentLabelsFragment()
            )
    }

    fun showGuide() {
        navigateSafe(MenuBottomSheetDialogFragmentDirections.toGuideFragment())
    }

    fun showTermsAndConditions() {
        // The URL is read from the remote config repository on each tap, not cached by this
        // fragment.
        startUriIntent(remoteConfigRepository.getEulaUrl())
    }

    fun createGiftCard() {
        startUriIntent(remoteConfigRepository.getCreateDigitalGiftCardUrl())
    }

    fun showFaq() {
        navigateSafe(
                MenuBottomSheetDialogFragmentDirections.toFaqWebViewFragment()
            )
    }

    fun showPersonalDataHandlingInformation() {
        startUriIntent("https://www.retailer.example/Globala-sidor/Om-webbplatsen/personuppgifter/")
    }

    fun logout() {
        authenticationHelper.logout()

        // Logging out leaves the menu by going to the same destination as showGuide.
        navigateSafe(MenuBottomSheetDialogFragmentDirections.toGuideFragment())
    }

    fun showSustainabilityGuide() {
        // Accessing childFragmentManager on a fragment that is not attached throws, so the method
        // returns early instead.
        if (!isAdded)
        {
            return
        }
        childFragmentManager.let { fragmentManager ->
            if (fragmentManager.findFragmentByTag("SustainabilityGuideDialogFragment") == null) {
                SustainabilityGuideDialogFragment().show(fragmentManager, "SustainabilityGuideDialogFragment")
            }
        }
    }

    fun showContentLabelsGuide() {
        if (!isAdded)
        {
            return
        }
        childFragmentManager.let { fragmentManager ->
            if (fragmentManager.findFragmentByTag("ContentLabelsGuideFragmentDialog") == null) {
                ContentLabelsGuideFragmentDialog().show(fragmentManager, "ContentLabelsGuideFragmentDialog")
            }
        }
    }

    /**
     * The attachment defaults to null, and every caller in this class omits it.
     */
    private fun composeEmail(addresses: Array<String>, subject: String, attachment: Uri? = null) {
        val intent = Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:") // only email apps should handle this
            putExtra(Intent.EXTRA_EMAIL, addresses)
            putExtra(Intent.EXTRA_SUBJECT, subject)
            // EXTRA_STREAM is added only when an attachment is given.
            if (attachment != null) {
                putExtra(Intent.EXTRA_STREAM, attachment)
            }
        }
        // Like startUriIntent, nothing happens when no email app resolves the mailto intent.
        if (intent.resolveActivity(packageManager) != null) {
            startActivity(intent)
        }
    }
}
