/*
 * Adds the configured API key as a "key" query parameter to each outgoing request that lacks one.
 * A request that already carries a key is sent unchanged, so the key is never duplicated or
 * replaced.
 */
package se.meldenia.scanandpay.remote.components

import okhttp3.HttpUrl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class GoogleAuthInterceptor(private val apiKey: String) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        return if (original.url.queryParameter("key") == null) {
            val url: HttpUrl = original.url.newBuilder().addQueryParameter("key", apiKey).build()
            val request: Request = original.newBuilder().url(url).build()
            chain.proceed(request)
        } else {
            chain.proceed(original)
        }
    }
}
