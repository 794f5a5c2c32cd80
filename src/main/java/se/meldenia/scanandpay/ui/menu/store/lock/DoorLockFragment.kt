/*
 * Runs the door-unlock screen for the store passed in the navigation arguments, then hands the
 * user on to scanning. On start it checks Bluetooth permissions and adapter state and writes them
 * into the screen's view model. The canUnlock observer starts an unlock once the lock state is
 * IDLE and Bluetooth is reported on. The unlock call runs on an io thread and delivers on the main
 * thread. Success starts a countdown that drives the status text and progress bar and ends in
 * TIMEOUT, while lockObserver animates the background for each state. The isUnlocking flag, the
 * timer and the Bluetooth receiver are shared across these callbacks and are tied to the pause,
 * resume and view-destroy callbacks.
 */
package se.meldenia.scanandpay.ui.menu.store.lock

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.app.Activity
import android.bluetooth.BluetoothAdapter
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landalix.qlocxinterface.LandalixException
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import se.meldenia.scanandpay.data.error.ScanAndPayException
import se.meldenia.scanandpay.injection.module.viewmodel.factory.DaggerViewModelFactory
import se.meldenia.scanandpay.module.BuildFlavor
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.module.databinding.SnpFragmentDoorLockBinding
import se.meldenia.scanandpay.remote.components.CreateKeyException
import se.meldenia.scanandpay.remote.lock.CreateKeyErrorCode
import se.meldenia.scanandpay.remote.lock.LockHelper
import se.meldenia.scanandpay.ui.menu.store.lock.DoorLockViewModel.LockState
import se.meldenia.scanandpay.ui.scan.ScanViewModel
import se.meldenia.scanandpay.util.DialogUtil
import se.meldenia.scanandpay.util.OnBackPressedHandler
import se.meldenia.scanandpay.util.PermissionsUtil
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.SettingsUtil
import se.meldenia.scanandpay.util.extensions.navigateSafe

/**
 * The layout binding receives this fragment as its controller, so the enableBluetooth,
 * openSettings, onBeginClicked and onUnlockAgainClicked overrides are called from the view.
 */
class DoorLockFragment : Fragment(), DoorLockController, OnBackPressedHandler {

    companion object {
        private val TAG = "DoorLockFragment"
    }

    /**
     * The injected fields are filled in onCreate only when the host is a MainActivity; otherwise
     * the first access to any of them throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var buildFlavor: BuildFlavor

    @Inject
    lateinit var lockHelper: LockHelper

    @Inject
    lateinit var permissionsUtil: PermissionsUtil

    @Inject
    lateinit var preferenceUtil: PreferenceUtil

    @Inject
    lateinit var viewModelFactory: DaggerViewModelFactory

    @Inject
    lateinit var settingsUtil: SettingsUtil

    /**
     * Activity-scoped, so the selection and welcome store name set here are seen by the scan
     * screen that follows.
     */
    private val scanViewModel: ScanViewModel by activityViewModels { viewModelFactory }

    private val args: DoorLockFragmentArgs by navArgs()

    private val viewModel: DoorLockViewModel by viewModels { viewModelFactory }

    private var _binding: SnpFragmentDoorLockBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, because _binding is nulled there; the
     * timer callbacks check isAdded before touching it.
     */
    private val binding get() = _binding!!

    private var timer: CountDownTimer? = null
    /**
     * Set while an unlock is in flight so repeated triggers are ignored. It is cleared after a
     * successful unlock, when Bluetooth is reported off, and by the retry button.
     */
    private var isUnlocking = false

    /**
     * Null on devices without Bluetooth, in which case onStart leaves isBluetoothEnabled
     * unchanged.
     */
    val bluetoothAdapter: BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()

    /**
     * all{} over the result map yields true only if every requested permission was granted, and
     * also for an empty map.
     */
    private val requestBluetoothPermissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) { permissions ->
        val grantedAllPermissions = permissions.values.all { it }
        viewModel.hasBluetoothPermissions.value = grantedAllPermissions
    }

    /**
     * Counts as enabled only if the user returned RESULT_OK and the adapter now reports enabled,
     * so declining the system prompt posts false.
     */
    private val requestBluetooth = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        viewModel.isBluetoothEnabled.value = (BluetoothAdapter.getDefaultAdapter()?.isEnabled == true) && (result.resultCode == Activity.RESULT_OK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (activity as? MainActivity)?.scanAndPayComponent?.inject(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = SnpFragmentDoorLockBinding.inflate(inflater)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.controller = this

        val store = args.selectedStore
        // unlock() reads this store with !!, so it must be set before either observer can fire.
        viewModel.store = store

        viewModel.canUnlock.observe(viewLifecycleOwner, canUnlockObserver)
        viewModel.lockState.observe(viewLifecycleOwner, lockObserver)
        // Resets the state on every new view so lockObserver paints the background white and
        // canUnlockObserver may start a fresh unlock. postValue applies later on the main thread,
        // so the old value is still readable right after this call.
        viewModel.lockState.postValue(LockState.IDLE)
        // Chooses the branch taken in onBeginClicked: select the store and enter, or just leave
        // for scanning.
        viewModel.isEntering = args.isEntering

        return binding.root
    }

    override fun onPause() {
        super.onPause()
        // Pairs with the registration in onResume; the extra unregister in onDestroyView is
        // wrapped because a second unregisterReceiver throws IllegalArgumentException.
        context?.unregisterReceiver(bluetoothReceiver)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so permissions granted in system settings are picked up on return.
        checkPermissionsAndInitializeViewState()
        // Checks if Bluetooth is supported on the device.
        bluetoothAdapter?.let {
            viewModel.isBluetoothEnabled.postValue(
                it.isEnabled
            )
        }
    }

    /**
     * Enables Bluetooth on the device.
     */
    override fun enableBluetooth() {
        // Without permissions the rationale dialog is shown instead; with Bluetooth already on
        // nothing happens.
        if (permissionsUtil.hasPermissions(permissionsUtil.bluetoothPermissions())) {
            BluetoothAdapter.getDefaultAdapter()?.let {
                if (!it.isEnabled)
                    requestBluetooth.launch(Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE))
            }
        } else {
            showLocationRationale()
        }
    }

    /**
     * Opens the detailed settings page.
     */
    override fun openSettings() {
        settingsUtil.openDetailedSettingsPage()
    }

    override fun onResume() {
        super.onResume()
        context?.registerReceiver(
            bluetoothReceiver,
            IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED)
        )
    }

    /**
     * Leads to one of three outcomes: permissions marked granted, the rationale dialog shown with
     * permissions marked missing, or the system request launched with its result written by the
     * launcher.
     */
    private fun checkPermissionsAndInitializeViewState() {
        val permissions = permissionsUtil.bluetoothPermissions()

        // Do we have all permissions?
        val grantedAllPermissions = permissionsUtil.hasPermissions(permissions)
        if (!grantedAllPermissions) {
            // If we don't have all permissions, do we need to show rationale?
            val shouldShowRationale = permissions.any { shouldShowRequestPermissionRationale(it) }
            if (shouldShowRationale) {
                viewModel.hasBluetoothPermissions.value = false
                showLocationRationale()
            } else {
                // If not, then just request the permissions and let the result be handled in the permission launcher.
                requestBluetoothPermissionLauncher.launch(permissions)
            }
        } else {
            // We have all the permissions, do nothing and continue with initialization.
            viewModel.hasBluetoothPermissions.value = true
        }
    }

    /**
     * The positive button relaunches the permission request, whose result lands in
     * hasBluetoothPermissions through the launcher; dismissing only logs.
     */
    private fun showLocationRationale() {
        AlertDialog.Builder(requireContext())
            .setNegativeButton(R.string.snp_choose_store_location_rationale_dismiss) { _, _ ->
                ScanAndPayLog.infoLog(TAG, "Dismissed location rationale")
            }
            .setPositiveButton(R.string.snp_choose_store_location_rationale_ask_again) { _, _ ->
                requestBluetoothPermissionLauncher.launch(permissionsUtil.bluetoothPermissions())
            }
            .setTitle(R.string.snp_choose_store_location_rationale_title)
            .setMessage(R.string.snp_door_lock_location_rationale_message)
            .create()
            .show()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.lockState.removeObserver(lockObserver)
        viewModel.canUnlock.removeObserver(canUnlockObserver)
        // Stops further ticks, which would otherwise run against a view that is about to be
        // released.
        timer?.cancel()

        // Unregister the receiver.
        try {
            context?.unregisterReceiver(bluetoothReceiver)
        } catch (e: Exception) {
            // Receiver was not registered.
        }

        _binding = null
    }

    /**
     * Any running countdown is cancelled first. In the exit flow, a state other than IDLE means
     * the door was opened, so the scan selection is cleared.
     */
    override fun onBeginClicked() {
        timer?.cancel()
        if (viewModel.lockState.value != LockState.IDLE && !viewModel.isEntering) {
            // User has unlocked for exit.
            scanViewModel.removeSelection()
        }
        // In the entering flow, navigation waits until selectStore completes on an io thread; on
        // failure the shared error dialog is shown instead.
        if (viewModel.isEntering) {
            viewModel.store?.let { store ->
                viewModel.selectStore(store.documentId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeBy(
                        onError = {
                            ScanAndPayLog.debugLog(
                                TAG,
                                "Failed to select store ${viewModel.store}"
                            )
                            showGenericError()
                        },
                        onComplete = {
                            scanViewModel.welcomeMessageStoreName = store.name
                            navigateSafe(DoorLockFragmentDirections.actionDoorLockFragmentToScanFragment())
                        }
                    )
            }
        } else {
            // The exit flow navigates straight away, without touching the store selection.
            navigateSafe(DoorLockFragmentDirections.actionDoorLockFragmentToScanFragment())
        }
    }

    override fun onUnlockAgainClicked() {
        unlock()
    }

    /**
     * The flag drops repeated calls from the observer and the buttons while a request is in
     * flight.
     */
    private fun unlock() {
        if (isUnlocking) return
        isUnlocking = true

        val store = viewModel.store!!
        lockHelper.unlock(store.id)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    when (it) {
                        is LandalixException -> {
                            // The flavor decides whether lock-communication errors block the user;
                            // in the test path, continuing runs the same success handling as a
                            // real unlock.
                            if (buildFlavor.shouldIgnoreLandalixException()) {
                                // Flavor ignores lock errors, show a test dialog that lets the user continue.
                                DialogUtil.createAndShowDialog(
                                    activity as Context,
                                    titleId = R.string.snp_communicate_lock_error_dialog_title_test,
                                    messageId = R.string.snp_communicate_lock_error_dialog_message_test,
                                    positiveButtonMessageId = R.string.snp_communicate_lock_error_dialog_continue_test,
                                    positiveListener = { _, _ ->
                                        handleUnlocked()
                                    },
                                    neutralListener = { _, _ ->
                                        findNavController().popBackStack()
                                    }
                                )
                            } else {
                                ScanAndPayLog.debugLog(LockHelper.TAG, "Error on unlock: ${it.message}")
                                showGenericError()
                            }
                        }
                        is ScanAndPayException.BluetoothDisabledException, ScanAndPayException.BluetoothUnsupportedException -> {
                            // Clearing the flag here lets canUnlockObserver start a new unlock
                            // once Bluetooth is reported on again.
                            isUnlocking = false
                            viewModel.isBluetoothEnabled.postValue(false)
                        }
                        is ScanAndPayException.AccessTokenMissingException -> {
                            // Without an access token the screen is simply closed.
                            findNavController().popBackStack()
                        }
                        is CreateKeyException -> {
                            // Only these two codes show a dialog, and both close the screen when
                            // the user taps OK.
                            when (it.errorCode) {
                                CreateKeyErrorCode.NOT_MANDATORY_AGE -> showCreateLockError(
                                    R.string.snp_door_lock_age_restriction,
                                    R.string.snp_door_lock_no_access_message
                                )
                                CreateKeyErrorCode.USER_BLOCKED -> showCreateLockError(
                                    R.string.snp_door_lock_no_access,
                                    R.string.snp_door_lock_no_access_message
                                )
                                else -> {}
                            }
                        }
                        else -> {
                            ScanAndPayLog.debugLog(LockHelper.TAG, "Error on unlock: ${it.message}")
                            showGenericError()
                        }
                    }
                },
                onComplete = {
                    handleUnlocked()
                }
            )
    }

    /**
     * If the fragment has no context, no dialog is shown. Retry clears isUnlocking first, because
     * unlock() returns at once while it is set.
     */
    private fun showGenericError() {
        context ?: return

        DialogUtil.createAndShowDialog(
            context = requireContext(),
            messageId = R.string.snp_communicate_lock_error_dialog_message,
            positiveButtonMessageId = R.string.snp_payment_error_dialog_retry_message,
            positiveListener = { _, _ ->
                isUnlocking = false
                unlock()
            },
            neutralListener = { _, _ ->
                findNavController().popBackStack()
            }
        )
    }

    /**
     * Used for key-creation refusals, where retrying makes no sense, so the only action goes back.
     */
    private fun showCreateLockError(@StringRes title: Int, @StringRes message: Int) {
        context ?: return

        DialogUtil.createAndShowDialog(
            context = requireContext(),
            titleId = title,
            messageId = message,
            positiveButtonMessageId = android.R.string.ok,
            positiveListener = { _, _ ->
                findNavController().popBackStack()
            }
        )
    }

    /**
     * latestOpenFor is in seconds; for example, 5 becomes 5000 ms for both the timer length and
     * the progress denominator. Ticks arrive every 30 ms, and the flag is cleared only after the
     * timer has started.
     */
    private fun handleUnlocked() {
        if (isDetached) return
        scanViewModel.doFeedback()
        countdownTimeMs = TimeUnit.SECONDS.toMillis(lockHelper.latestOpenFor)
        viewModel.lockState.postValue(LockState.UNLOCKED)
        timer = object : CountDownTimer(countdownTimeMs, 30L) {
            override fun onTick(millisUntilFinished: Long) {
                timerTick(millisUntilFinished)
            }

            override fun onFinish() {
                timerFinished()
            }
        }.also {
            it.start()
        }
        isUnlocking = false
    }

    /**
     * The 10000 default is replaced in handleUnlocked before any timer exists, so timerTick always
     * divides by the value of the current unlock.
     */
    private var countdownTimeMs = 10000L
    private fun timerTick(millisUntilFinished: Long) {
        if (!isAdded) return
        // Integer division truncates, so 4999 ms shows "00:04". With countdownTimeMs 5000, 2500 ms
        // left gives progress 50.
        val seconds = millisUntilFinished / 1000
        binding.doorLockStatus.text = String.format("00:%02d", seconds)

        val progress = (millisUntilFinished.toFloat() / countdownTimeMs) * 100
        binding.unlockButtonProgress.setProgress(progress)
    }

    private fun timerFinished() {
        // Final tick handler: empties the progress bar and shows locked texts. TIMEOUT keeps
        // canUnlockObserver from unlocking on its own again.
        if (!isAdded) return
        binding.unlockButtonProgress.setProgress(0f)
        binding.doorLockStatus.text = getString(R.string.snp_door_lock_locked)
        binding.doorLockSubtitle.text = getString(R.string.snp_door_lock_door_locked)
        viewModel.lockState.postValue(LockState.TIMEOUT)
    }

    private fun animateColor(view: View, toColor: Int) {
        val context = context ?: return
        // Starts from the view's current solid color, or transparent if the background is not a
        // ColorDrawable. The result is an ARGB blend to the target color over 800 ms.
        val colorFrom =
            if (view.background is ColorDrawable) (view.background as ColorDrawable).color else Color.TRANSPARENT
        val colorTo = ContextCompat.getColor(context, toColor)
        val colorAnimation = ValueAnimator()
        colorAnimation.setIntValues(colorFrom, colorTo)
        colorAnimation.setEvaluator(ArgbEvaluator())
        colorAnimation.addUpdateListener { animator ->
            view.setBackgroundColor(animator.animatedValue as Int)
        }
        colorAnimation.duration = 800 // milliseconds
        colorAnimation.start()
    }

    private val lockObserver = Observer<LockState> {
        // Skips updates when the fragment has no context, since the animation and binding need it.
        if (context == null) return@Observer
        when (it) {
            LockState.IDLE -> {
                animateColor(binding.rootLayout, R.color.snp_white)
            }
            LockState.UNLOCKED -> {
                animateColor(binding.rootLayout, R.color.snp_coopFernGreen)
                // Shows a fixed 00:30 until the first timer tick replaces it with the real
                // remaining time.
                binding.doorLockStatus.text = String.format("00:%02d", 30)
            }
            LockState.TIMEOUT -> {
                animateColor(binding.rootLayout, R.color.snp_white)
            }
            else -> {
                // Do nothing.
            }
        }
    }

    /**
     * The result is false only when Bluetooth is known to be off; an unset value (null) also
     * returns true.
     */
    override fun onBackPressed(): Boolean {
        // Disable back button when user's Bluetooth is disabled
        return viewModel.isBluetoothEnabled.value != false
    }

    private val canUnlockObserver = Observer<Boolean> {
        // Requiring IDLE means a later canUnlock change after UNLOCKED or TIMEOUT does not reopen
        // the door; that takes the unlock-again button.
        if (it && viewModel.lockState.value == LockState.IDLE && viewModel.isBluetoothEnabled.value == true) {
            ScanAndPayLog.debugLog(LockHelper.TAG, "Both conditions are met, calling unlock...")
            unlock()
        }
    }

    /**
     * Posts the adapter's current state on each Bluetooth state change, which feeds
     * canUnlockObserver through isBluetoothEnabled. It is only active between onResume and
     * onPause.
     */
    private val bluetoothReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            when (intent.action) {
                BluetoothAdapter.ACTION_STATE_CHANGED -> {
                    BluetoothAdapter.getDefaultAdapter()?.let {
                        viewModel.isBluetoothEnabled.postValue(it.isEnabled)
                    }
                }
            }
        }
    }
}
