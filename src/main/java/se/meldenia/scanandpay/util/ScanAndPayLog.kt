/*
 * Mirrors every log call to Logcat and to ExternalLogUtil; external writes happen only after
 * initialize stores a context, and only while that context is still alive.
 */
package se.meldenia.scanandpay.util

import android.content.Context
import android.util.Log
import java.lang.ref.WeakReference
import okhttp3.logging.HttpLoggingInterceptor
import se.meldenia.scanandpay.module.BuildConfig

object ScanAndPayLog {
  /**
   * Held weakly so the logger does not keep the context alive; once it is collected, external
   * writes silently stop.
   */
  private var context: WeakReference<Context>? = null
  fun initialize(context: Context) {
    this.context = WeakReference(context)
  }
  fun debugLog(tag: String, message: String) {
    Log.d(tag, message)
    writeToLog(tag, message)
  }

  fun infoLog(tag: String, message: String) {
    Log.i(tag, message)
    writeToLog(tag, message)
  }

  /**
   * The exception reaches only Logcat; the external log receives just the tag and message.
   */
  fun warningLog(tag: String, message: String, exception: Throwable? = null) {
    Log.w(tag, message, exception)
    writeToLog(tag, message)
  }

  fun errorLog(tag: String, message: String, exception: Throwable? = null) {
    Log.e(tag, message, exception)
    writeToLog(tag, message)
  }

  private fun writeToLog(tag: String, message: String) {
    context?.get()?. let { appContext ->
      ExternalLogUtil.writeToLog(appContext, tag, message)
    }
  }

  class LoggerImpl(val tag: String) : HttpLoggingInterceptor.Logger {
    override fun log(message: String) {
      // LOG_HTTP gates only Logcat output; HTTP lines still reach the external log.
      if (BuildConfig.LOG_HTTP) {
        Log.d(tag, message)
      }
      writeToLog(tag, message)
    }
  }

  fun getHttpLoggingInterceptorLogger(tag: String): LoggerImpl {
    return LoggerImpl(tag)
  }
}
