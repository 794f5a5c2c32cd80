/*
 * Checks responses from the authentication flow for one case. A 500 whose JSON body parses as a
 * status response with FAILED status and a START_FAILED hint is rewritten, so callers can handle
 * it as a normal status result. The body is buffered and read from a copy, so a 500 that does not
 * match is passed on with its body still readable.
 */
package se.meldenia.scanandpay.remote.components

import com.squareup.moshi.Moshi
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import se.meldenia.scanandpay.remote.authentication.AuthenticationStatus
import se.meldenia.scanandpay.remote.authentication.CoopAuthenticationStatusResponse
import se.meldenia.scanandpay.remote.authentication.HintCode
import se.meldenia.scanandpay.util.ScanAndPayLog

/**
 * Turns a status 500 response whose body reports a failed authentication start (a timed-out
 * QR-code) into a status 200 response with the same body.
 *
 * All other responses are returned as is.
 */
class QrCodeInterceptor constructor(val moshi: Moshi) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val response: Response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            // The failure is logged and then rethrown, so callers still see the original
            // exception.
            ScanAndPayLog.errorLog(TAG, "response failed to proceed: $e")
            throw e
        }

        return when (response.code) {
            500 -> {
                // The helper returns the body text only in the timed-out case. The replacement
                // body is built from that text with the original content type.
                val json = isQrCodeTimedOut(response.body!!)
                if (json != null) {
                    response.newBuilder()
                            .body(json.toResponseBody(response.body!!.contentType()))
                            .code(200)
                            .build()
                } else {
                    response
                }
            }
            else -> {
                response
            }
        }
    }

    private fun isQrCodeTimedOut(responseBody: ResponseBody): String? {
        val contentLength = responseBody.contentLength()
        val source = responseBody.source()
        source.request(Long.MAX_VALUE) // Buffer the entire body.
        val buffer = source.buffer

        var charset: Charset = StandardCharsets.UTF_8

        val contentType = responseBody.contentType()
        if (contentType != null) {
            charset = contentType.charset(StandardCharsets.UTF_8) ?: StandardCharsets.UTF_8
        }

        // OkHttp reports an unknown length as -1, which is still parsed. Only a body declared as
        // empty is skipped.
        if (contentLength != 0L) {
            // Reading from a clone leaves the buffered bytes in place for whoever reads the body
            // next.
            val content = buffer.clone().readString(charset)
            val response = try {
                moshi.adapter(CoopAuthenticationStatusResponse::class.java).fromJson(content)
            } catch (e: Exception) {
                ScanAndPayLog.errorLog(TAG, "500 body could not be parsed: $e")
                null
            }

            // A parse failure leaves response null, so a malformed body falls through to return
            // null.
            if (response?.status == AuthenticationStatus.FAILED) {
                when (response.hintCode) {
                    HintCode.START_FAILED -> return content
                    else -> {
                    }
                }
            }
        }
        return null
    }

    companion object {
        private const val TAG = "QrCodeInterceptor"
    }
}
