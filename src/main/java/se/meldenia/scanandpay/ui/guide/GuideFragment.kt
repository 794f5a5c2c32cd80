/*
 * Shows a four-page onboarding guide in a ViewPager, with a separate image view that fades out and
 * back in with each page's animation resource whenever the selected page changes. Swipes on the
 * image view, swipes on the pager and the back button all change the pager's current item, which
 * reaches onPageSelected; that records the page numbers and runs the fade sequence. The public
 * methods login, loginWithQr, goBack, eula and onClose are exposed to the layout binding, which
 * gets this fragment as its controller. They route to the login or scan screen depending on
 * whether the user is logged out. When the view is created, the fragment marks the guide as seen
 * and may show one of two forced-logout dialogs, chosen by a navigation argument.
 */
package se.meldenia.scanandpay.ui.guide

import android.animation.Animator
import android.animation.ObjectAnimator
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.navArgs
import androidx.viewpager.widget.ViewPager
import javax.inject.Inject
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentGuideBinding
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.ui.guide.components.GuidePagerAdapter
import se.meldenia.scanandpay.ui.guide.components.OnSwipeTouchListener
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.SecurityHelper
import se.meldenia.scanandpay.util.extensions.isScrollable
import se.meldenia.scanandpay.util.extensions.navigateSafe

class GuideFragment : Fragment() {

    companion object {
        private const val TAG = "GuideFragment"
        const val FORCE_LOGOUT_REASON_KEY = "force_logout_reason"
        /**
         * Tag used to look up an existing dialog, so that at most one ForceLogoutDialog is
         * attached to the child fragment manager.
         */
        private const val FORCE_LOGOUT_DIALOG_TAG = "force_logout"
        fun newInstance() = GuideFragment()
    }

    lateinit var binding: SnpFragmentGuideBinding

    @Inject
    lateinit var authenticationHelper: AuthenticationHelper
    @Inject
    lateinit var securityHelper: SecurityHelper
    @Inject
    lateinit var preferenceUtil: PreferenceUtil
    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory
    @Inject
    lateinit var packageManager: PackageManager
    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    lateinit var pageAdapter: GuidePagerAdapter

    /**
     * Index of the selected pager page, set only in onPageSelected. The swipe bounds and the
     * fade-end callback both read it.
     */
    var pageNumber: Int = 0

    private var previousPageNumber: Int = 0

    /**
     * Instance field, so it outlives view recreation while this fragment object lives, for example
     * when returning from the back stack. This keeps the forced-logout dialog from reappearing.
     */
    private var forceLogoutHandled = false

    /**
     * Scoped to the activity, so other fragments of the same activity get the same instance. It
     * needs viewModelFactory, which is only set by the injection in onCreate.
     */
    private val viewModel: GuideViewModel by lazy {
        ViewModelProvider(requireActivity(), viewModelFactory)[GuideViewModel::class.java]
    }

    private val args: GuideFragmentArgs by navArgs()

    /**
     * List order defines pager positions 0 to 3 and the animation each position plays.
     */
    private val pages: ArrayList<GuidePage> = arrayListOf(
        GuidePage(R.string.snp_guide_start_title, R.raw.onboarding_1),
        GuidePage(R.string.snp_guide_payment_title, R.raw.onboarding_2),
        GuidePage(R.string.snp_guide_phone_title, R.raw.onboarding_3),
        GuidePage(R.string.snp_guide_member_title, R.raw.onboarding_4)
    )

    /**
     * Used for each half of the fade, so a page change takes about 300 ms before the new animation
     * shows fully.
     */
    private val fadeDuration: Long = 150
    /**
     * Set when the image was hidden for a scrollable page. The next page change consumes it so the
     * fade starts from transparent rather than from a stale alpha.
     */
    private var nextAlphaShouldBeZero = false

    private val onPageChangeListener: ViewPager.OnPageChangeListener = object : ViewPager.OnPageChangeListener {
        override fun onPageScrollStateChanged(state: Int) {}
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
        override fun onPageSelected(position: Int) {
            previousPageNumber = pageNumber
            pageNumber = position
            handlePageChange()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        SnpFragmentGuideBinding.inflate(inflater).apply {
            binding = this
            controller = this@GuideFragment
            viewModel = this@GuideFragment.viewModel
            // Runs after binding is assigned above, because setupViewPager reads binding.
            setupViewPager()
            // Swipes on the image drive the pager within its bounds. On the last page (index 3 of
            // 4), 3 < 3 fails, so a left swipe does nothing.
            guideImageView.setOnTouchListener(object : OnSwipeTouchListener(requireContext()) {
                override fun onSwipeLeft() {
                    super.onSwipeLeft()
                    if (pageNumber < pageAdapter.count - 1) {
                        binding.viewpager.currentItem = pageNumber + 1
                    }
                }

                override fun onSwipeRight() {
                    super.onSwipeRight()
                    if (pageNumber > 0) {
                        binding.viewpager.currentItem = pageNumber - 1
                    }
                }
            })

            // Guide state is derived from the login status each time the view is created.
            this@GuideFragment.viewModel.guideState.value = if (authenticationHelper.isLoggedOut()) GuideViewModel.GuideState.LOGGED_OUT
            else GuideViewModel.GuideState.LOGGED_IN
        }.root

    fun onClose() {
        activity?.finish()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        preferenceUtil.setHasSeenGuide()

        // Handle forced logouts
        if (!forceLogoutHandled) {
            forceLogoutHandled = true
            // Reason 1 shows a plain alert and 2 shows ForceLogoutDialog; any other value shows
            // nothing.
            when (args.forceLogoutReason) {
                1 -> showForcedLoggedOutDialog()
                2 -> showAnonymousLoginUnsupportedDialog()
            }
        }
    }

    private fun showAnonymousLoginUnsupportedDialog() {
        // After a rotation the dialog is restored with its tag, so no second one is shown.
        if (childFragmentManager.findFragmentByTag(FORCE_LOGOUT_DIALOG_TAG) == null) {
            ForceLogoutDialog().show(childFragmentManager, FORCE_LOGOUT_DIALOG_TAG)
        }
    }

    private fun showForcedLoggedOutDialog() {
        // requireContext throws IllegalStateException when the fragment is not attached. That case
        // is caught and only logged.
        try {
            AlertDialog.Builder(requireContext())
                .setTitle(R.string.snp_error_authentication_automatic_logout_title)
                .setMessage(R.string.snp_error_authentication_automatic_logout_message)
                .setNeutralButton(android.R.string.ok, null)
                .show()
        } catch (e: IllegalStateException) {
            ScanAndPayLog.errorLog(TAG, "Could not display force logged out dialog due to missing context.")
        }
    }

    private fun setupViewPager() {
        pageAdapter = GuidePagerAdapter(requireContext()).apply {
            addItems(pages)
        }

        binding.viewpager.run {
            adapter = pageAdapter
        }
        // The indicator's dot count is taken from the adapter, here 4.
        binding.viewpager.currentItem = 0
        binding.viewpager.adapter?.let {
            binding.indicator.count = it.count
        }
        binding.viewpager.addOnPageChangeListener(onPageChangeListener)
        // Invoked directly so the first page goes through the same fade-in path. Afterwards
        // pageNumber and previousPageNumber are both 0.
        onPageChangeListener.onPageSelected(0)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val parentActivity: FragmentActivity = requireActivity()
        setupBackPressedCallback(parentActivity)
    }

    private fun setupBackPressedCallback(parentActivity: FragmentActivity) {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        parentActivity.onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // On the first page the callback disables itself. The onBackPressed call then
                // reaches the next handler instead of coming back here. Logged-in users go to the
                // scan screen instead.
                if (binding.viewpager.currentItem == 0) {
                    isEnabled = false
                    if (!authenticationHelper.isLoggedOut()) {
                        navigateSafe(GuideFragmentDirections.actionGuideFragmentToScanFragment())
                    } else {
                        parentActivity.onBackPressed()
                    }
                } else {
                    // On any later page, back steps one page toward the start.
                    binding.viewpager.currentItem = binding.viewpager.currentItem - 1
                }
            }
        })
    }

    /**
     * login and goBack both end in the same logged-in/logged-out routing.
     */
    fun login() {
        handleGuideFinished()
    }

    fun loginWithQr() {
        navigateSafe(GuideFragmentDirections.actionGuideFragmentToLoginWithQrCodeFragment())
    }

    fun goBack() {
        handleGuideFinished()
    }

    fun eula() {
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(remoteConfigRepository.getEulaUrl())
        }

        // The terms are marked as seen only when some activity can open the URL. Otherwise the
        // method does nothing.
        if (intent.resolveActivity(packageManager) != null) {
            preferenceUtil.setHasSeenTerms()
            startActivity(intent)
        }
    }

    private fun handleGuideFinished() {
        if (authenticationHelper.isLoggedOut()) {
            navigateSafe(GuideFragmentDirections.actionGuideFragmentToLoginFragment())
        } else {
            navigateSafe(GuideFragmentDirections.actionGuideFragmentToScanFragment())
        }
    }

    /**
     * True only for a ScrollView that the isScrollable extension reports as scrollable.
     */
    private fun doesScrollExistInPageAndIsItScrollable(view: View) = (view is ScrollView && view.isScrollable())

    private fun restorePage() {
        binding.guideImageView.visibility = View.VISIBLE
    }

    /**
     * Order matters: the image is made visible, the hide check is queued, any pending alpha reset
     * is applied, then a fade to 0 runs. When that fade ends, the new animation is set, faded to 1
     * and played.
     */
    private fun handlePageChange() {
        restorePage()
        // The check is posted to the pager's queue, so it runs after this method returns rather
        // than before the fade starts.
        hideImageView()

        if (nextAlphaShouldBeZero) {
            binding.guideImageView.alpha = 0f
            nextAlphaShouldBeZero = false
        }

        ObjectAnimator.ofFloat(binding.guideImageView, "alpha", binding.guideImageView.alpha, 0f).apply {
            duration = fadeDuration
            addListener(object : Animator.AnimatorListener {
                override fun onAnimationRepeat(animator: Animator) {}
                override fun onAnimationEnd(animator: Animator) {
                    // pageNumber is read when the fade ends, so if another page was selected
                    // during the 150 ms fade, the newest page's animation is loaded.
                    binding.guideImageView.setAnimation(pageAdapter.getItem(pageNumber).animationResourceId)
                    ObjectAnimator.ofFloat(binding.guideImageView, "alpha", binding.guideImageView.alpha, 1f).apply {
                        duration = fadeDuration
                        start()
                        binding.guideImageView.playAnimation()
                    }
                }

                override fun onAnimationCancel(animator: Animator) {}
                override fun onAnimationStart(animator: Animator) {}
            })
            start()
        }
    }

    private fun hideImageView() = binding.viewpager.post {
        if (shouldImageBeHidden()) {
            nextAlphaShouldBeZero = true
            binding.guideImageView.visibility = View.GONE
        }
    }

    /**
     * A page view is looked up by the tag "page N". If none is found the image is hidden. If one
     * is found, the image is hidden only when that view is a scrollable ScrollView, such as a page
     * whose text is taller than its frame.
     */
    private fun shouldImageBeHidden() =
        binding.viewpager.findViewWithTag<View>("page $pageNumber")?.let {
            doesScrollExistInPageAndIsItScrollable(it)
        } ?: true
}
