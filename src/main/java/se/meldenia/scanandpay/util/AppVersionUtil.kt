/*
 * Reads the installed package info once, when the singleton is created, and compares its
 * versionCode with the code saved in preferences. From that it derives the first-launch and
 * first-launch-after-update flags. The property initializers run before init, so both flags use
 * the previous stored code before init overwrites it. For example, with stored 10 and installed 12
 * after an update, firstLaunchAfterUpdate is true and 12 is saved.
 */
package se.meldenia.scanandpay.util

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AppVersionUtil @Inject constructor(
    context: Context,
    preferenceUtil: PreferenceUtil
) {
    /**
     * If the package info cannot be read, every version property becomes null and both flags
     * become false.
     */
    private val info = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (e: Exception) {
        null
    }

    private val storedVersionCode = preferenceUtil.getStoredVersionCode()
    val versionCode = info?.versionCode
    val versionName = info?.versionName
    val firstLaunch = info?.let {
        // Install time equals last update time only when the app has not been updated since
        // installation.
        it.firstInstallTime == it.lastUpdateTime
    } ?: false
    val firstLaunchAfterUpdate = if (versionCode != null)
        !firstLaunch && versionCode > storedVersionCode
    else false

    init {
        if (versionCode != null && (firstLaunch || versionCode > storedVersionCode)) {
            preferenceUtil.setStoredVersionCode(versionCode)
        }
    }
}
