/*
 * Hosts the scan-and-pay navigation graph in a single activity. onCreate builds the Dagger
 * component from the intent's module options and injects the fields before super.onCreate, then
 * sets up the layout, process-lifecycle observers, the nav graph and an optional shake detector.
 * Each resume may query the legacy application status (at most once per 120 seconds) and starts
 * the shake detector, which onStop stops. A shake opens the error report popup, whose result
 * either emails logs or turns shaking off for good. Back presses go to the primary fragment first,
 * and the first launch after an update refreshes stores and logs out an anonymous user in the
 * background.
 */
package se.meldenia.scanandpay.module

import android.annotation.SuppressLint
import android.hardware.SensorManager
import android.os.Bundle
import android.view.WindowManager
import android.widget.ImageView
import androidx.databinding.BindingMethod
import androidx.databinding.BindingMethods
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.NavHostFragment
import com.squareup.seismic.ShakeDetector
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.kotlin.subscribeBy
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import se.meldenia.scanandpay.data.repository.RemoteConfigRepository
import se.meldenia.scanandpay.injection.component.DaggerScanAndPayComponent
import se.meldenia.scanandpay.injection.component.ScanAndPayComponent
import se.meldenia.scanandpay.injection.module.EnvironmentModule
import se.meldenia.scanandpay.injection.module.ScanAndPayModule
import se.meldenia.scanandpay.module.databinding.SnpActivityMainBinding
import se.meldenia.scanandpay.remote.legacy.LegacyHelper
import se.meldenia.scanandpay.store.CommunicationHandler
import se.meldenia.scanandpay.util.Analytics
import se.meldenia.scanandpay.util.AppVersionUtil
import se.meldenia.scanandpay.util.ExternalLogUtil
import se.meldenia.scanandpay.util.InactivityHandler
import se.meldenia.scanandpay.util.KeyboardUtil
import se.meldenia.scanandpay.util.OnBackPressedHandler
import se.meldenia.scanandpay.util.PreferenceUtil
import se.meldenia.scanandpay.util.ScanAndPayLog
import se.meldenia.scanandpay.util.StateRestoreHandler

/**
 * Lets data-binding layouts set app:srcCompat on an ImageView through setImageDrawable.
 */
@BindingMethods(
    BindingMethod(
            attribute = "app:srcCompat",
            type = ImageView::class,
            method = "setImageDrawable"
    )
)
/**
 * MainActivity for the application.
 */
class MainActivity : SessionActivity() {

    private val TAG = MainActivity::class.java.simpleName
    /**
     * Passed to ShakeDetector.setSensitivity when the detector is created.
     */
    private val SHAKE_SENSITIVITY = 30

    private var navHostFragment: NavHostFragment? = null
    /**
     * Non-null only while shake detection is enabled; it is cleared when the user turns shaking
     * off, so onResume and onStop then skip the detector.
     */
    private var sensorManager: SensorManager? = null
    private var shakeDetector: ShakeDetector? = null

    /** Module options */
    @Inject
    lateinit var moduleOptions: ModuleOptions

    /** Communication handler */
    @Inject
    lateinit var communicationHandler: CommunicationHandler

    /** Legacy status helper */
    @Inject
    lateinit var legacyHelper: LegacyHelper

    /** Preference utility */
    @Inject
    lateinit var preferenceUtil: PreferenceUtil

    /** Last time the legacy check was performed */
    private var legacyLastShownTimestamp: Long = 0L

    /** inactivity handler */
    @Inject
    lateinit var inactivityHandler: InactivityHandler

    /** State restore handler */
    @Inject
    lateinit var stateRestoreHandler: StateRestoreHandler

    /** Utility for keyboards */
    @Inject
    lateinit var keyboardUtil: KeyboardUtil

    /** analytics */
    @Inject
    lateinit var analytics: Analytics

    /** Remote config repository */
    @Inject
    lateinit var remoteConfigRepository: RemoteConfigRepository

    /**
     * Supplies the version name and code for the error email and the first-launch-after-update
     * flag.
     */
    @Inject
    lateinit var appVersionUtil: AppVersionUtil

    /** The Dagger component for this Activity. */
    lateinit var scanAndPayComponent: ScanAndPayComponent

    /** DataBinding class */
    lateinit var binding: SnpActivityMainBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        // The theme must be set before super.onCreate and setContentView so that it applies to the
        // inflated views.
        setTheme(R.style.SnpAppTheme)
        // Without a "module_options" extra, a default ModuleOptions is used; this local shadows
        // the injected field of the same name.
        val moduleOptions = intent?.extras?.getParcelable<ModuleOptions>("module_options") ?: ModuleOptions()
        scanAndPayComponent = DaggerScanAndPayComponent.builder()
            .scanAndPayModule(ScanAndPayModule(this))
            .environmentModule(EnvironmentModule(moduleOptions))
            .build()
        // Injection runs before super.onCreate, so the fields are already set when the superclass
        // and any restored fragments run.
        scanAndPayComponent.inject(this)

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.snp_activity_main)
        // Lets LiveData expressions in the layout update with this activity's lifecycle.
        binding.lifecycleOwner = this

        ScanAndPayLog.initialize(this)
        ExternalLogUtil.initialize(this)

        // The forced-logout reason is copied only when the extra is present, so a normal start
        // passes an empty bundle.
        val startArgs: Bundle = Bundle()
        intent.extras?.let { extras ->
            if (extras.containsKey("force_logout_reason")) {
                startArgs.putInt(
                        "force_logout_reason",
                        extras.getInt("force_logout_reason")
                )
            }
        }

        with(ProcessLifecycleOwner.get().lifecycle) {
            // A recreated activity finds the process started: addObserver replays ON_START, which
            // must not measure the background time of an earlier stop.
            if (currentState.isAtLeast(Lifecycle.State.STARTED)) preferenceUtil.saveBackgroundTimestamp()
            // These observers follow the process lifecycle, not the activity's, and are removed
            // again in onDestroy.
            addObserver(inactivityHandler)
            addObserver(stateRestoreHandler)
        }

        navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        // The start destination gets the forced-logout reason, if any; NavHostFragment restores its
        // own back stack on recreation.
        navHostFragment?.navController?.setGraph(
                R.navigation.snp_nav_graph,
                startArgs
        )

        // When the preference is off, sensorManager and shakeDetector stay null, and every later
        // shake call is skipped.
        if (preferenceUtil.shakeDetectorEnabled()) {
            sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
            shakeDetector = ShakeDetector(ShakeDetector.Listener {
                showErrorReportPopup()
            }).also {
                it.setSensitivity(SHAKE_SENSITIVITY)
            }
        }

        remoteConfigRepository.init()

        // Run after the remoteConfigRepository init
        analytics.setUserProperties(authenticationHelper.isLoggedIn())

        // Keeps the screen on while this activity's window is visible.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        // These one-time steps run only on the first launch after an app update.
        if (appVersionUtil.firstLaunchAfterUpdate) {
            forceUpdateStores()
            logoutAnonymousUser()
            preferenceUtil.removeDeprecatedKeys()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the navigation controller's state under "nav_state" in the outgoing bundle.
        outState.putBundle("nav_state", findNavController(R.id.nav_host_fragment).saveState())
    }

    /**
     * The status is fetched on the IO scheduler and handled on the main thread. Errors are only
     * logged, and the subscription is not kept, hence the lint suppression.
     */
    @SuppressLint("CheckResult")
    private fun assertLegacyStatus() {
        legacyHelper.getApplicationStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .flatMapCompletable { legacyStatus ->
                    ScanAndPayLog.infoLog(TAG, "Application status $legacyStatus")
                    legacyHelper.handleApplicationStatus(this, legacyStatus)
                }
                .subscribeBy(
                    onError = { throwable ->
                        ScanAndPayLog.errorLog(TAG, "Could not get application status", throwable)
                    }, onComplete = {
                        ScanAndPayLog.infoLog(TAG, "Handled application status")
                    }
                )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, but checkLegacyStatus throttles the actual request.
        checkLegacyStatus()
        // The detector starts only if shake detection was enabled in onCreate and has not been
        // turned off since.
        sensorManager?.let { sensorM ->
            shakeDetector?.start(sensorM, SensorManager.SENSOR_DELAY_NORMAL)
        }
    }

    override fun onStop() {
        super.onStop()
        // Matches the start in onResume; once the popup disables shaking, sensorManager is null
        // and this is skipped.
        if (sensorManager != null) shakeDetector?.stop()
    }

    override fun onDestroy() {
        super.onDestroy()

        with(ProcessLifecycleOwner.get().lifecycle) {
            // The process lifecycle outlives the activity; without removal, each recreation would
            // leave the old observers registered.
            removeObserver(inactivityHandler)
            removeObserver(stateRestoreHandler)
        }
    }

    private fun showErrorReportPopup() {
        try {
            val navCon = findNavController(R.id.nav_host_fragment)
            // Repeated shakes while the popup is showing do not open it a second time; any
            // navigation exception is swallowed.
            if (navCon.currentDestination?.id != R.id.sendErrorReportPopup) {
                navCon.navigate(NavGraphDirections.actionGlobalErrorReportPopup())
                setErrorReportPopupResultListener()
            }
        } catch (ignored: Exception) {
            // silently fail
        }
    }

    /**
     * Listens for "error_popup_result" in the saved state of the back stack entry that is current
     * right after navigating to the popup.
     */
    private fun setErrorReportPopupResultListener() {
        val backStackEntry = findNavController(R.id.nav_host_fragment).currentBackStackEntry
        val savedStateHandle = backStackEntry?.savedStateHandle
        savedStateHandle?.getLiveData<Int>("error_popup_result")?.observe(this, Observer<Int> { result ->
            savedStateHandle.remove<Int>("error_popup_result")
            when (result) {
                0 -> {
                    sendErrorLogs()
                }
                // Stops the running detector and nulls sensorManager so onResume won't restart it,
                // then persists the choice. Values other than 0 and 1 are ignored.
                1 -> {
                    shakeDetector?.stop()
                    sensorManager = null
                    preferenceUtil.disableShakeDetector()
                }
                else -> {
                }
            }
        })
    }

    private fun sendErrorLogs() {
        val activity = this
        // The email intent is started only when the activity is at least STARTED. A null version
        // name becomes "" and a null code becomes 0.
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED)) {
            ExternalLogUtil.startEmailIntent(
                    activity,
                    appVersionUtil.versionName ?: "",
                    appVersionUtil.versionCode ?: 0,
                    moduleOptions.buildFlavor,
                    moduleOptions.env,
                    (moduleOptions.mode == ModuleMode.Module),
                    applicationContext.packageName
            )
        }
    }

    /**
     * A primary fragment that implements OnBackPressedHandler and returns true consumes the press.
     * Otherwise, or with no primary fragment, the default back behaviour runs.
     */
    override fun onBackPressed() {
        val fragment: Fragment? = navHostFragment?.childFragmentManager?.primaryNavigationFragment

        fragment?.let { f ->
            if (f is OnBackPressedHandler) {
                if (!f.onBackPressed()) super.onBackPressed()
            } else {
                super.onBackPressed()
            }
        } ?: super.onBackPressed()
    }

    /**
     * If enabled, check legacy status at most once every 120 seconds
     */
    private fun checkLegacyStatus() {
        if (legacyHelper.isEnabled()) {
            val currentTimestamp = Date().time
            // legacyLastShownTimestamp starts at 0, so the first resume always checks. For
            // example, after a check at 1,000,000 ms, the next one happens only once the time
            // exceeds 1,120,000 ms. The timestamp is updated before the request, so a failed
            // request also waits the full interval, and the field resets when the activity is
            // recreated.
            if (currentTimestamp > (legacyLastShownTimestamp + TimeUnit.SECONDS.toMillis(120L))) {
                legacyLastShownTimestamp = currentTimestamp
                assertLegacyStatus()
            }
        }
    }

    private fun forceUpdateStores() {
        // Runs on the IO dispatcher inside lifecycleScope, so the refresh is cancelled if the
        // activity is destroyed first.
        lifecycleScope.launch(Dispatchers.IO) {
            communicationHandler.refreshStores(forceUpdate = true)
        }
    }

    private fun logoutAnonymousUser() {
        // Like the store refresh, this is tied to the activity's lifecycleScope and runs off the
        // main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            authenticationHelper.logoutAnonymousUser()
        }
    }
}
