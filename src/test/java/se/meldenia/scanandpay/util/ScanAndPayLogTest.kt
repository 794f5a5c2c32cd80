/*
 * Checks that logging survives a context whose file output always fails, and that entries
 * otherwise land in a log file under filesDir. Both the app log and the external log utility are
 * initialised with the same context before logging.
 */
package se.meldenia.scanandpay.util

import android.content.Context
import android.content.ContextWrapper
import androidx.test.core.app.ApplicationProvider
import java.io.FileNotFoundException
import java.io.FileOutputStream
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ScanAndPayLogTest {

    private val context = ApplicationProvider.getApplicationContext<Context>()

    @After
    fun tearDown() {
        // Reinitialises with the real context so later tests do not inherit the failing one.
        ScanAndPayLog.initialize(context)
    }

    @Test
    fun aLogFileThatCannotBeWrittenDoesNotBreakLogging() {
        val full = object : ContextWrapper(context) {
            override fun openFileOutput(name: String?, mode: Int): FileOutputStream =
                throw FileNotFoundException("storage full")
        }
        ScanAndPayLog.initialize(full)
        ExternalLogUtil.initialize(full)

        // The test passes as long as this call does not throw.
        ScanAndPayLog.errorLog("test", "still logs to logcat")
    }

    @Test
    fun entriesGoToTheLogFile() {
        ScanAndPayLog.initialize(context)
        ExternalLogUtil.initialize(context)

        ScanAndPayLog.infoLog("test", "entry 42")

        // Entries are written as "[tag] message" in a file whose name starts with scan_&_pay_log_.
        assertTrue(context.filesDir.listFiles()!!.any { it.name.startsWith("scan_&_pay_log_") && it.readText().contains("[test] entry 42") })
    }
}
