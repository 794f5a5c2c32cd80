/*
 * Keeps a rotating set of log files in the app's private files directory, appends timestamped
 * entries to the current file, and offers all of them as email attachments. Log files are the ones
 * whose lowercased name starts with the base prefix. initialize must run before writeToLog,
 * because it sets the file name that writing appends to, and that name is null until then. Before
 * a new name is chosen, rotation deletes the least recently modified log files until fewer than
 * five remain.
 */
package se.meldenia.scanandpay.util

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.Log
import androidx.core.content.FileProvider
import se.meldenia.scanandpay.module.BuildFlavor
import se.meldenia.scanandpay.module.Env
import java.io.File
import java.util.Date
import java.util.Locale

object ExternalLogUtil {

    private const val BASE_LOG_NAME = "scan_&_pay_log_"
    private const val MAX_LOG_FILES = 5

    /**
     * Set only by createLogFile. Each writeToLog call appends to the file with this name.
     */
    private var currentLogName: String? = null

    fun initialize(context: Context) {
        createLogFile(context)
    }

    /**
     * Sorts the log files by last-modified time, oldest first, and deletes the first one. If the
     * list is empty, first() throws NoSuchElementException, and the catch logs it.
     */
    private fun deleteOldestLogFile(context: Context) {
        val logFiles = context.filesDir.listFiles { _, name ->
            name.lowercase(Locale.getDefault()).startsWith(BASE_LOG_NAME)
        }
        logFiles?.sortedBy { it.lastModified() }?.let { sortedLogFiles ->
            try {
                context.deleteFile(sortedLogFiles.first().name)
            } catch (exception: Exception) {
                ScanAndPayLog.errorLog(
                    ERROR_TAG,
                    exception.localizedMessage ?: exception.toString(),
                )
            }
        }
    }

    private fun createLogFile(context: Context) {
        // The name embeds the current date's toString text, so two calls within the same second
        // produce the same name.
        val name = "$BASE_LOG_NAME${Date()}"
        // With six log files, two deletions leave four, and the new file brings the total back to
        // five.
        while (getCurrentLogFileCount(context) >= MAX_LOG_FILES) {
            deleteOldestLogFile(context)
        }
        File(context.filesDir, name)
        currentLogName = name
    }

    private fun getCurrentLogFileCount(context: Context): Int {
        val logFiles = context.filesDir.listFiles { _, name ->
            name.lowercase(Locale.getDefault()).startsWith(BASE_LOG_NAME)
        }
        return logFiles.size
    }

    fun writeToLog(context: Context, tag: String?, message: String?) {
        val logEntry = "${Date()} [$tag] $message\n"
        try {
            // The stream is opened and closed per entry, so every entry is flushed before the call
            // returns. Failures go only to logcat and are never thrown.
            val fileOutputStream = context.openFileOutput(currentLogName, Context.MODE_APPEND)
            fileOutputStream.use { it.write(logEntry.toByteArray()) }
        } catch (exception: Exception) {
            // Logcat only: ScanAndPayLog would write to this log again and recurse.
            Log.e(
                ERROR_TAG,
                exception.localizedMessage ?: exception.toString()
            )
        }
    }

    /**
     * Attaches a content URI for every log file, obtained through the FileProvider at authority
     * packageName plus ".provider". It puts build and environment details in the body and opens a
     * chooser for a send-multiple intent. A failure to launch is logged, not thrown.
     */
    fun startEmailIntent(
        activity: Activity,
        version: String,
        versionCode: Int,
        flavor: BuildFlavor,
        env: Env,
        isModule: Boolean,
        packageName: String,
    ) {
        val emailBody = """
        App Version: $version($versionCode)
        OS: Android ${Build.VERSION.RELEASE}
        Package: se.meldenia.scanandpay.module
        SpockBaseURL: ${env.spockEndpoint}
        ExtendaBaseURL: ${env.extendaBaseUrl}
        Module: ${if (isModule) ("Coop-app") else ("Stand-alone")}
        """.trimIndent()

        val logFiles = arrayListOf<Uri>()

        activity.filesDir.listFiles { _, name ->
            name.lowercase(Locale.getDefault()).startsWith(BASE_LOG_NAME)
        }.forEach { logFile ->
            val uri = FileProvider.getUriForFile(activity, "$packageName.provider", logFile)
            logFiles.add(uri)
        }

        val email = Intent(Intent.ACTION_SEND_MULTIPLE).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_EMAIL, arrayOf("feedback@app.example"))
            putExtra(Intent.EXTRA_SUBJECT, "Scan & Pay Android $flavor")
            putExtra(Intent.EXTRA_TEXT, emailBody)
            putParcelableArrayListExtra(Intent.EXTRA_STREAM, logFiles)
        }

        try {
            // The outcome comes back to the activity's onActivityResult under request code
            // CODE_SEND_EMAIL.
            activity.startActivityForResult(
                Intent.createChooser(email, "Send email using: "),
                CODE_SEND_EMAIL,
            )
        } catch (exception: Exception) {
            ScanAndPayLog.errorLog(
                ERROR_TAG,
                exception.localizedMessage ?: exception.toString(),
            )
        }
    }

    private const val CODE_SEND_EMAIL = 1337
    private const val ERROR_TAG = "ScanAndPayLog"
}
