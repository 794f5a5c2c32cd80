/*
 * Runs a BankID login screen: building the view orders a login through AuthenticationHelper,
 * launches BankID, then polls for the result, federates the sign-in to Google and pops itself off
 * the navigation stack. onPause stops the poll and onResume restarts it whenever a login has been
 * initiated, so returning from BankID resumes polling. A pulsing three-circle animation runs while
 * waiting, and onDestroyView disposes it. Failures either show an error dialog and leave the
 * screen, or open a bottom sheet that keeps it. The WaitingForBankIdInterface callbacks let the
 * bound layout cancel or relaunch BankID.
 */
package se.meldenia.scanandpay.ui.login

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
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.databinding.SnpFragmentBankidLoginBinding
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.ui.common.ErrorDialogHandler
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.SecurityHelper
import se.meldenia.scanandpay.util.extensions.scale

class BankIdLoginFragment : Fragment(), WaitingForBankIdInterface {

    @Inject
    lateinit var preferenceUtil: PreferenceUtil

    @Inject
    lateinit var authenticationHelper: AuthenticationHelper

    @Inject
    lateinit var securityHelper: SecurityHelper

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    /**
     * The factory is read lazily on first access in onCreateView, so onCreate must have injected
     * viewModelFactory by then.
     */
    private val viewModel: LoginViewModel by viewModels(
        factoryProducer = { viewModelFactory }
    )

    private lateinit var binding: SnpFragmentBankidLoginBinding

    /**
     * Set by login() and cleared only by cleanUpCancelledLogin, so a recreated view does not order
     * a second login.
     */
    private var isLoginInitiated = false
    /**
     * Reset in onDestroyView so the next view's circles get their own animation.
     */
    private var waitingAnimationInitiated = false
    private var waitingAnimationDisposable: Disposable? = null

    /**
     * If the activity is not a MainActivity nothing is injected, and the first access to a
     * lateinit field throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = SnpFragmentBankidLoginBinding.inflate(inflater)
        binding.apply {
            // With the view's lifecycle owner, data binding stops observing when the view is
            // destroyed, not when the fragment is.
            lifecycleOwner = viewLifecycleOwner
            controller = this@BankIdLoginFragment
            viewModel = this@BankIdLoginFragment.viewModel
        }
        // Runs on every view creation, but isLoginInitiated makes only the first call order a
        // login.
        login()

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        // Stop authenticating while the fragment is paused
        authenticationHelper.stopAuthentication()
    }

    override fun onDestroyView() {
        // The animation repeats forever, so it must be disposed here or it keeps running on the
        // old view's circles.
        waitingAnimationDisposable?.dispose()
        waitingAnimationDisposable = null
        waitingAnimationInitiated = false
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()

        // When the fragment resumes from being paused we start authentication again
        if (isLoginInitiated) {
            // startAuthentication returns at once unless the order state is ORDERED.
            startAuthentication()
        }
    }

    fun login() {
        if (isLoginInitiated) return

        isLoginInitiated = true

        orderBankIdLogin()
        startWaitingAnimation()
    }

    /**
     * Unlike login this skips the isLoginInitiated check, but it still orders only when nothing is
     * ordered and starts no second animation.
     */
    fun retryLogin() {
        orderBankIdLogin()
        startWaitingAnimation()
    }

    private fun startWaitingAnimation() {
        if (waitingAnimationInitiated) return

        // The circles are emitted at 0 ms, 500 ms and 1 s. flatMapCompletable runs each one's
        // grow-then-shrink cycle (1000 ms each way, repeated) at the same time as the others, so
        // they pulse half a second apart.
        waitingAnimationDisposable = Observable.mergeArray(
            Observable.just(binding.loginBankidWaiting.startCircle),
            Observable.just(binding.loginBankidWaiting.middleCircle)
                .delay(500L, TimeUnit.MILLISECONDS),
            Observable.just(binding.loginBankidWaiting.endCircle)
                .delay(1L, TimeUnit.SECONDS)
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable { c ->
                c.scale(0f, 1f, 1000L, true, true)
                    .andThen(c.scale(1f, 0f, 1000L, true, false))
                    .repeat()
            }
            .subscribe()

        waitingAnimationInitiated = true
    }

    private fun orderBankIdLogin() {
        // Orders only from NOT_ORDERED. On success it starts the view model's timer, then hands
        // the returned URL to BankID.
        if (authenticationHelper.getBankIdOrderState() == AuthenticationHelper.BankIdOrderState.NOT_ORDERED) {
            authenticationHelper.orderBankIdLogin()
                .subscribeBy(
                    onError = {
                        onLoginError("tryGetStatus: onError", it as ScanAndPayException)
                    },
                    onComplete = {
                        viewModel.startBankIdNotOpenTimer()
                        launchBankID()
                    }
                )
        }
    }

    private fun launchBankID() {
        val activity = activity ?: return

        // When launchBankID returns false, polling starts right away. Otherwise it starts from
        // onResume when the user comes back.
        if (!securityHelper.launchBankID(activity, authenticationHelper.getBankIdUrl())) {
            startAuthentication()
        }
    }

    private fun startAuthentication() {
        if (authenticationHelper.getBankIdOrderState() != AuthenticationHelper.BankIdOrderState.ORDERED) return

        // A successful poll is followed by federation to Google. If federation fails, the user is
        // logged out before the error sheet appears.
        authenticationHelper.startAuthentication()
            .subscribeBy(
                onError = {
                    // The stop in onPause ends the poll as interrupted, and onResume polls again.
                    if (it !is ScanAndPayException.CoopAuthenticationInterruptedException) {
                        onLoginBankIdOrGoogleSignInError()
                    }
                },
                onComplete = {
                    authenticationHelper.federateCoopSignInToGoogle().subscribeBy(
                        onError = {
                            authenticationHelper.logout()
                            onLoginBankIdOrGoogleSignInError()
                        },
                        onComplete = {
                            handleLoggedIn()
                        }
                    )
                }
            )
    }

    fun handleLoggedIn() {
        if (isAdded) {
            // A LOGGED_OUT state after a successful flow is reported as an unknown error, which
            // also pops the screen through cleanUpCancelledLogin.
            when (authenticationHelper.getUserState().authenticationState) {
                AuthenticationHelper.AuthenticationState.LOGGED_OUT ->
                    onLoginError(
                        "handleLogin called when logged out",
                        ScanAndPayException.UnknownErrorException
                    )
                else -> {
                    findNavController().popBackStack()
                }
            }
        }
    }

    private fun onLoginError(msg: String, exception: ScanAndPayException) {
        context?.let { ErrorDialogHandler.showFromException(it, exception) }
        ScanAndPayLog.errorLog(TAG, msg, exception)
        cleanUpCancelledLogin()
    }

    /**
     * Clearing isLoginInitiated stops onResume from restarting the poll and lets a later login()
     * order again.
     */
    fun cleanUpCancelledLogin() {
        authenticationHelper.stopAuthentication()
        isLoginInitiated = false
        if (isAdded) {
            findNavController().popBackStack()
        }
    }

    fun onLoginBankIdOrGoogleSignInError() {
        // Async callbacks may arrive after the fragment is detached, when childFragmentManager can
        // no longer show a dialog.
        if (isAdded) {
            BankIdLoginErrorBottomSheetDialogFragment()
                .show(childFragmentManager, null)
        }
    }

    override fun cancelLogin() {
        cleanUpCancelledLogin()
    }

    override fun manuallyLaunchBankId() {
        launchBankID()
    }

    companion object {
        private val TAG = BankIdLoginFragment::class.java.simpleName

        fun newInstance(): BankIdLoginFragment {
            return BankIdLoginFragment()
        }
    }
}
