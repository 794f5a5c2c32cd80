package se.meldenia.scanandpay.ui.guide

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import androidx.fragment.app.Fragment
import org.robolectric.Shadows.shadowOf
import se.meldenia.scanandpay.module.MainActivity
import se.meldenia.scanandpay.module.R
import se.meldenia.scanandpay.remote.awaitOnMain

/** The fragment that the navigation host shows now. */
fun MainActivity.screen(): Fragment =
    supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment!!

/** Waits, advancing the clock, until the navigation host shows a T with its view, and returns it. */
inline fun <reified T : Fragment> MainActivity.awaitScreen(): T {
    awaitOnMain {
        supportFragmentManager.findFragmentById(R.id.nav_host_fragment)!!.childFragmentManager.primaryNavigationFragment
            .let { it is T && it.view != null }
    }
    return screen() as T
}

/** Lets an installed app stand for the one that opens ACTION_VIEW links of the scheme (a browser, BankID). */
fun MainActivity.appOpens(scheme: String) {
    val app = ComponentName("app.for.$scheme", "app.for.$scheme.Main")
    shadowOf(packageManager).addActivityIfNotPresent(app)
    shadowOf(packageManager).addIntentFilterForActivity(app, IntentFilter(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_DEFAULT)
        addDataScheme(scheme)
    })
}
