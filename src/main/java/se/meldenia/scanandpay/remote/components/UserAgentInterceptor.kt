/*
 * Replaces any User-Agent header on each request with one string. The string is built once, at
 * construction, from the app name, version name and code, build flavor, Android release and SDK
 * level, manufacturer and model.
 */
package se.meldenia.scanandpay.remote.components

import android.os.Build
import javax.inject.Inject
import okhttp3.Interceptor
import okhttp3.Response
import se.meldenia.scanandpay.module.BuildFlavor
import se.meldenia.scanandpay.util.AppVersionUtil

class UserAgentInterceptor
@Inject constructor(
    buildFlavor: BuildFlavor,
    appVersionUtil: AppVersionUtil,
    appName: String
) : Interceptor {

    private val userAgentString =
            "$appName/${appVersionUtil.versionName}; ("
                    .plus("${appVersionUtil.versionCode}; ")
                    .plus("${buildFlavor.name}; ")
                    .plus("Android ${Build.VERSION.RELEASE}; ")
                    .plus("Android Build ${Build.VERSION.SDK_INT}; ")
                    .plus("${Build.MANUFACTURER}; ")
                    .plus("${Build.MODEL})")

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        return chain.proceed(
            request.newBuilder()
                .removeHeader("User-Agent")
                .addHeader("User-Agent", userAgentString)
                .build()
        )
    }
}
