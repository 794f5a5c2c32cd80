/*
 * Shows a consent prompt at startup, applies the user's vendor choices to Firebase analytics,
 * crash reporting and performance monitoring, then hands off to the scan-and-pay module screen.
 * onCreate builds the consent tool. If consent is already settled, it starts the module right
 * away. Otherwise the tool's close callback applies the choices first and then starts it. Either
 * way launchScanAndPay is the exit, and it closes this activity.
 */
package se.meldenia.scanandpay

import android.content.Intent
import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.perf.FirebasePerformance

import net.consentmanager.sdk.CMPConsentTool
import net.consentmanager.sdk.callbacks.OnCloseCallback
import net.consentmanager.sdk.model.CMPConfig

import se.meldenia.scanandpay.module.BuildFlavor
import se.meldenia.scanandpay.module.ModuleMode
import se.meldenia.scanandpay.module.ModuleOptions
import se.meldenia.scanandpay.module.ScannerImplementation

class MainActivity : AppCompatActivity() {
    companion object {
        const val VENDOR_ID_ANALYTICS = "s26"
        const val VENDOR_ID_CRASHLYTICS = "c14972"
        const val VENDOR_ID_PERFORMANCE = "c15454"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Consent manager id depends on the build flavor
        val config = CMPConfig.createInstance(
            if ("production" == "externalTest") {
                29842
            } else {
                29753
            },
            "consentmanager.mgr.consensu.org",
            getString(R.string.app_name),
            "SV"
        )
        val cmp = CMPConsentTool.createInstance(
            this,
            config,
            OnCloseCallback {
                updateConsentManagerSettings()
            })

        // When no prompt is needed, the module starts at once and updateConsentManagerSettings is
        // not called from here. Only closing the prompt runs that method, through the callback.
        if (!cmp.needsAcceptance(this)) {
            launchScanAndPay()
        }
    }

    /**
     * Sends the module its settings as the "module_options" extra, which the receiving activity
     * reads by that key.
     */
    private fun launchScanAndPay() {
        // Pass the module options as intent extras
        val moduleOptions = ModuleOptions(
            ModuleMode.Scanandpay,
            BuildFlavor.Production,
            ScannerImplementation.Belritra,
            "LICENSE_KEY_PLACEHOLDER"
        )
        startActivity(
            Intent(this, se.meldenia.scanandpay.module.MainActivity::class.java).putExtra(
                "module_options",
                moduleOptions
            )
        )
        // Finishing here removes this screen from the back stack, so pressing back in the module
        // does not return to it.
        finish()
    }

    private fun updateConsentManagerSettings() {
        // If there is no consent tool instance or no application context, nothing is applied and
        // the module is never launched.
        CMPConsentTool.getInstance()?.let { cmp ->
            applicationContext?.let { context ->

                FirebaseAnalytics.getInstance(this).setAnalyticsCollectionEnabled(
                    cmp.hasVendorConsent(context, VENDOR_ID_ANALYTICS, false)
                )

                FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(
                    cmp.hasVendorConsent(context, VENDOR_ID_CRASHLYTICS, false)
                )

                FirebasePerformance.getInstance().isPerformanceCollectionEnabled =
                    cmp.hasVendorConsent(context, VENDOR_ID_PERFORMANCE, false)

                // Runs only after all three collection flags have been set from the consent state.
                launchScanAndPay()
            }
        }
    }
}
