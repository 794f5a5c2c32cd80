/*
 * Shows the login review screen, where the user enters a username and PIN, hands them to
 * LoginReviewViewModel and reacts to its success and error LiveData. Dependencies are injected in
 * onCreate, the view model is created lazily from the injected factory, and the binding exists
 * only between onCreateView and onDestroyView. While a login is pending, the button stays disabled
 * and three circles pulse in turn. An error stops the pulsing, re-enables the button and shows an
 * error dialog.
 */
package se.meldenia.scanandpay.ui.guide.review

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentLoginReviewBinding
import se.meldenia.scanandpay.ui.common.ApplyStatusBarTopMarginInsetListener
import se.meldenia.scanandpay.ui.common.ErrorDialogHandler
import se.meldenia.scanandpay.util.KeyboardUtil
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.extensions.navigateSafe
import se.meldenia.scanandpay.util.extensions.scale

class LoginReviewFragment : Fragment() {

    companion object {
        private const val TAG = "LoginReviewFragment"
    }

    private var _binding: SnpFragmentLoginReviewBinding? = null
    /**
     * checkNotNull throws IllegalStateException if the view is read before onCreateView or after
     * onDestroyView.
     */
    private val binding: SnpFragmentLoginReviewBinding get() = checkNotNull(_binding)

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var keyboardUtil: KeyboardUtil

    /**
     * Injection must happen here, before the viewModels delegate first reads viewModelFactory. If
     * the activity is not a MainActivity, injection is skipped and that first read throws
     * UninitializedPropertyAccessException.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as? MainActivity)?.scanAndPayComponent?.inject(this@LoginReviewFragment)
    }

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        _binding = SnpFragmentLoginReviewBinding.inflate(inflater).apply {
            // Exposes this fragment to the layout as its controller variable.
            controller = this@LoginReviewFragment
            reviewBackButton.setOnApplyWindowInsetsListener(ApplyStatusBarTopMarginInsetListener())
        }
        return binding.root
    }

    /**
     * The factory is read only on first access in onViewCreated, which runs after injection in
     * onCreate.
     */
    private val viewModel by viewModels<LoginReviewViewModel> {
        viewModelFactory
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewModel.onSuccessLogin.observe(viewLifecycleOwner) { isSuccess ->
            when {
                // Only true navigates to the scan screen; false is ignored.
                isSuccess -> navigateSafe(
                        LoginReviewFragmentDirections.actionLoginReviewFragmentToScanFragment()
                )
            }
        }

        // A null value means there is no error and leaves the screen unchanged.
        viewModel.onErrorLogin.observe(viewLifecycleOwner) { throwable: Throwable? ->
            when (throwable != null) {
                true -> onLoginError("onReviewLogin", throwable as ScanAndPayException)
                false -> Unit
            }
        }
    }

    /**
     * The button stays disabled until onLoginError re-enables it, which prevents a second submit
     * while a login is pending. Empty fields or null text are sent as empty strings.
     */
    fun login() {
        keyboardUtil.closeKeyboard(binding.reviewPasswordInput)
        binding.reviewLoginBtn.isEnabled = false
        startWaitingAnimation(binding.startCircle, binding.middleCircle, binding.endCircle)
        val username = binding.reviewUsernameInput.text?.toString().orEmpty()
        val pin = binding.reviewPasswordInput.text?.toString().orEmpty()
        viewModel.login(username, pin)
    }

    fun navigateBack() {
        // false keeps loginWithSsnFragment on the stack and pops only the screens above it.
        findNavController().popBackStack(R.id.loginWithSsnFragment, false)
    }

    /**
     * Resets the waiting state before the dialog opens, so the user can retry once it closes.
     */
    private fun onLoginError(msg: String, throwable: ScanAndPayException) {
        ScanAndPayLog.errorLog(TAG, msg, throwable)
        stopWaitingAnimation()
        binding.reviewLoginBtn.isEnabled = true
        context?.let { context ->
            ErrorDialogHandler.showFromException(context, throwable) { _, _ -> }
        }
    }

    /**
     * The animation is disposed so it stops driving views of the destroyed layout. The flag is
     * reset so a recreated view can start the animation again.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        waitingAnimationInitiated = false
        waitingAnimationDisposable?.dispose()
        waitingAnimationDisposable = null
        _binding = null
    }

    private var waitingAnimationInitiated = false
    private var waitingAnimationDisposable: Disposable? = null

    private fun startWaitingAnimation(
            startCircle: View,
            middleCircle: View,
            endCircle: View
    ) {
        // Guards against stacking a second animation while one is running.
        when (waitingAnimationInitiated) {
            true -> Unit
            else -> {
                // A failed login hid the group, which would keep the circles hidden.
                binding.reviewWaitingAnimationGroup.visibility = View.VISIBLE
                // The start circle begins at 0 ms, the middle at 500 ms and the end at 1000 ms.
                // Each cycle lasts 2000 ms, so the circles stay offset by a quarter and a half
                // cycle.
                waitingAnimationDisposable = Observable
                        .mergeArray(
                                Observable.just(startCircle),
                                Observable.just(middleCircle).delay(500L, TimeUnit.MILLISECONDS),
                                Observable.just(endCircle).delay(1L, TimeUnit.SECONDS)
                        )
                        .subscribeOn(Schedulers.computation())
                        .observeOn(AndroidSchedulers.mainThread())
                        .flatMapCompletable {
                            // Each circle grows from 0 to 1 over 1000 ms, then shrinks back and
                            // hides. repeat() loops this forever, so only dispose ends it.
                            it.scale(startScale = 0F, endScale = 1F, duration = 1000L, startIsVisible = true, endIsVisible = true)
                                    .andThen(it.scale(startScale = 1F, endScale = 0F, duration = 1000L, startIsVisible = true, endIsVisible = false))
                                    .repeat()
                        }
                        .subscribe()
                waitingAnimationInitiated = true
            }
        }
    }

    /**
     * Clears the flag and hides the group, so the next login can start the animation afresh.
     */
    private fun stopWaitingAnimation() {
        waitingAnimationInitiated = false
        waitingAnimationDisposable?.dispose()
        waitingAnimationDisposable = null
        binding.reviewWaitingAnimationGroup.visibility = View.GONE
    }
}
