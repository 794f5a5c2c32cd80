// Stand-in for the belritra SDK core's Android environment. Nothing in the app initialises it, so
// it finds the running application itself, through the framework's current-application hook.
package com.belritra.datacapture.core.internal.sdk

import android.app.Application
import android.content.Context

object AppAndroidEnvironment {

    @JvmStatic
    fun getApplicationContext(): Context =
        Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null) as Application?
            ?: throw IllegalStateException("No application is running")
}
