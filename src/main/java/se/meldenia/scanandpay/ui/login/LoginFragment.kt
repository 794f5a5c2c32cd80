/*
 * Drives a BankID login screen. On view creation it either orders a BankID login for the SSN from
 * the navigation arguments, or goes straight to authentication when arriving from a QR scan on
 * another device. A completed order launches the BankID app on this device or falls back to
 * authentication. A completed authentication then runs the federateCoopSignInToGoogle step, and
 * the resulting user state decides between navigating to the scan screen and showing a not-member
 * state. The isLoginInitiated flag is shared by login, onResume and cleanup, and errors end in a
 * dialog that either pops back or starts a new login.
 */
package se.meldenia.scanandpay.ui.login

import android.app.AlertDialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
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
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentLoginBinding
import se.meldenia.scanandpay.remote.authentication.AuthenticationHelper
import se.meldenia.scanandpay.ui.common.ErrorDialogHandler
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.SecurityHelper
import se.meldenia.scanandpay.util.extensions.navigateSafe
import se.meldenia.scanandpay.util.extensions.scale

/**
 * Implements cancelLogin and manuallyLaunchBankId from WaitingForBankIdInterface, which the bound
 * layout can call through the controller variable.
 */
class LoginFragment : Fragment(), WaitingForBankIdInterface {

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var preferenceUtil: PreferenceUtil

    @Inject
    lateinit var authenticationHelper: AuthenticationHelper

    @Inject
    lateinit var securityHelper: SecurityHelper

    private lateinit var binding: SnpFragmentLoginBinding

    /**
     * The delegate is lazy, so viewModelFactory must already be injected in onCreate before
     * onCreateView first reads viewModel.
     */
    private val viewModel: LoginViewModel by viewModels {
        viewModelFactory
    }

    private val navArgs: LoginFragmentArgs by navArgs()

    /**
     * Set by login and cleared only by cleanUpCancelledLogin; it blocks a second login and tells
     * onResume whether to restart authentication.
     */
    private var isLoginInitiated = false
    /**
     * Prevents a second animation subscription; it is reset in onDestroyView because the animated
     * circles belong to the destroyed view.
     */
    private var waitingAnimationInitiated = false
    private var waitingAnimationDisposable: Disposable? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = SnpFragmentLoginBinding.inflate(inflater)

        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.controller = this

        // Resizes the whole activity window for the soft keyboard rather than panning it.
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)

        // Start automatic login with BankID
        val ssn = navArgs.ssn
        // A QR scan means the order already exists, so only the animation and authentication are
        // started; otherwise a new order is placed.
        if (navArgs.fromQr) {
            qrCodeScannedOnOtherDevice()
        } else {
            login(ssn)
        }

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Authentication is stopped while paused and restarted in onResume if a login is still in
        // progress.
        authenticationHelper.stopAuthentication()
    }

    override fun onResume() {
        super.onResume()

        if (isLoginInitiated) {
            startAuthentication()
        }
    }

    override fun onDestroyView() {
        // Disposing ends the endless circle animations, which would otherwise keep scaling views
        // of the destroyed layout.
        waitingAnimationDisposable?.dispose()
        waitingAnimationDisposable = null
        waitingAnimationInitiated = false
        super.onDestroyView()
    }

    //
    // Login functions
    //

    fun login(ssn: String?) {
        // Only one login may be initiated at a time
        if (isLoginInitiated) {
            return
        }

        // The flag is set before the asynchronous order, so a repeat call during ordering returns
        // at the guard above.
        isLoginInitiated = true
        viewModel.loginState.value = LoginViewModel.LoginState.WAITING_FOR_BANKID
        orderBankIdLogin(ssn)
        startWaitingAnimation(
            binding.loginWaitingForBankid.startCircle,
            binding.loginWaitingForBankid.middleCircle,
            binding.loginWaitingForBankid.endCircle
        )
    }

    /** User has scanned QR on an external device. Start the waiting animation and the authentication. */
    private fun qrCodeScannedOnOtherDevice() {
        startWaitingAnimation(
            binding.loginWaitingForBankid.startCircle,
            binding.loginWaitingForBankid.middleCircle,
            binding.loginWaitingForBankid.endCircle
        )
        startAuthentication()
    }

    fun finished() {
        navigateSafe(LoginFragmentDirections.actionLoginFragmentToScanFragment())
    }

    private fun startWaitingAnimation(startCircle: View, middleCircle: View, endCircle: View) {
        if (waitingAnimationInitiated) return
        // The three circles are emitted at 0 ms, 500 ms and 1 s, and each is mapped to an endless
        // pulse, so they pulse half a second apart. Results are observed on the main thread
        // because scaling touches views.
        waitingAnimationDisposable = Observable.mergeArray(
            Observable.just(startCircle),
            Observable.just(middleCircle).delay(500, TimeUnit.MILLISECONDS),
            Observable.just(endCircle).delay(1, TimeUnit.SECONDS)
        )
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMapCompletable(::animateCircle)
            .subscribe()

        waitingAnimationInitiated = true
    }

    /**
     * Scales the view from 0 to 1 and back again over 1000 ms each, then repeats until the
     * disposable is disposed.
     */
    private fun animateCircle(view: View) = view.scale(
        0F,
        1F,
        1_000,
        true,
        true
    )
        .andThen(
            view.scale(
                1F,
                0F,
                1_000,
                true,
                false
            )
        )
        .repeat()

    //
    // BankID functions - order, launch, status, cancel
    //

    private fun orderBankIdLogin(ssn: String?) {
        // Orders only when no order exists, so repeated calls do not place a second BankID order.
        if (authenticationHelper.getBankIdOrderState() == AuthenticationHelper.BankIdOrderState.NOT_ORDERED) {
            // A null SSN is sent as an empty string.
            authenticationHelper.orderBankIdLogin(ssn ?: "")
                .subscribeBy(
                    onError = {
                        onLoginError(
                            "tryGetStatus: onError",
                            it as ScanAndPayException
                        )
                    },
                    onComplete = {
                        viewModel.startBankIdNotOpenTimer()
                        launchBankId(ssn)
                    }
                )
        }
    }

    private fun launchBankId(ssn: String?) {
        // Without an SSN, try to open BankID on this device.
        if (ssn.isNullOrEmpty()) {
            // If the fragment is detached, this returns without trying the fallback
            // authentication.
            val isLaunchSucceeded = securityHelper.launchBankID(
                activity ?: return,
                authenticationHelper.getBankIdUrl()
            )
            if (isLaunchSucceeded) {
                return
            }
        }
        // We can't start BankID on the device.
        // Lets hope the user has scanned the QR on another device.
        startAuthentication()
    }

    private fun startAuthentication() {
        // Without a placed order there is nothing to authenticate, which covers onResume before or
        // after an order.
        if (authenticationHelper.getBankIdOrderState() != AuthenticationHelper.BankIdOrderState.ORDERED) {
            return
        }

        authenticationHelper.startAuthentication()
            .subscribeBy(
                onError = {
                    if (it !is ScanAndPayException.CoopAuthenticationInterruptedException) {
                        onLoginBankIdOrGoogleSignInError()
                    }
                },
                onComplete = {
                    authenticationHelper.federateCoopSignInToGoogle()
                        .subscribeBy(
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

    internal fun handleLoggedIn() {
        // The user state after sign-in picks the outcome. For example, LOGGED_IN_BANK_ID without a
        // loyalty state only switches the view model to NOT_MEMBER_INFO and stays on this screen.
        val authenticationState = authenticationHelper.getUserState().authenticationState
        when (authenticationState) {
            AuthenticationHelper.AuthenticationState.LOGGED_OUT -> {
                onLoginError(
                    "handleLogin called when logged out",
                    ScanAndPayException.UnknownErrorException
                )
            }
            AuthenticationHelper.AuthenticationState.LOGGED_IN_BANK_ID -> {
                viewModel.loginState.value = LoginViewModel.LoginState.NOT_MEMBER_INFO
            }
            AuthenticationHelper.AuthenticationState.LOGGED_IN_GUEST,
            AuthenticationHelper.AuthenticationState.LOGGED_IN_BANK_ID_COOP_LOYALTY -> {
                // The callback can arrive after the fragment is detached, where navigation would
                // fail.
                if (isAdded) {
                    navigateSafe(LoginFragmentDirections.actionLoginFragmentToScanFragment())
                }
            }
            else -> Unit
        }
    }

    //
    // Error handling and clean up
    //

    private fun onLoginError(msg: String, exception: ScanAndPayException) {
        ScanAndPayLog.errorLog(TAG, msg, exception)
        val context = context
        // Without a context no dialog can be shown, so the login is cleaned up and popped at once.
        if (context == null) {
            cleanUpCancelledLogin(true)
            return
        }

        // The cleanup and back-stack pop run when the user dismisses the error dialog through its
        // click listener.
        ErrorDialogHandler.showFromException(context, exception) { _, _ ->
            cleanUpCancelledLogin(true)
        }
    }

    /**
     * Cleans up LoginFragment in case BankID has been cancelled or there was an error that we can handle in the fragment.
     *
     * @param pop Pop the back stack if true, otherwise start a new login
     */
    private fun cleanUpCancelledLogin(pop: Boolean) {
        // Stops authentication and resets state before popping or restarting. isLoginInitiated
        // must be false first, or the login call below would return immediately.
        authenticationHelper.stopAuthentication()
        authenticationHelper.clearMemoryCache()
        isLoginInitiated = false
        viewModel.resetLoginState()
        if (pop) {
            if (this.isAdded) {
                findNavController().popBackStack()
            }
        } else {
            login(navArgs.ssn)
        }
    }

    override fun cancelLogin() {
        cleanUpCancelledLogin(true)
    }

    override fun manuallyLaunchBankId() {
        launchBankId(navArgs.ssn)
    }

    internal fun onLoginBankIdOrGoogleSignInError() {
        // A detached fragment shows no dialog, and the login state is left as it is.
        val context = this.context ?: return
        val dialog = AlertDialog.Builder(context)
            .setTitle(R.string.snp_login_error_cancelled_title)
            .setMessage(R.string.snp_login_error_cancelled_message)
            .setPositiveButton(R.string.snp_login_error_cancelled_positive_btn_text) { _, _ ->
                cleanUpCancelledLogin(false)
            }
            .setNegativeButton(R.string.snp_login_error_cancelled_negative_btn_text) { _, _ ->
                cleanUpCancelledLogin(true)
            }
            .create()
        // The buttons are styled only after show(), because AlertDialog buttons are looked up from
        // the shown dialog.
        dialog.show()
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.snp_white))
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE)
            .setTextColor(ContextCompat.getColor(context, R.color.snp_black))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setBackgroundColor(ContextCompat.getColor(context, R.color.snp_white))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE)
            .setTextColor(ContextCompat.getColor(context, R.color.snp_black))
    }

    companion object {
        /**
         * Log tag passed to ScanAndPayLog.errorLog.
         */
        private const val TAG = "LoginFragment"
    }
}
