/*
 * Holds a start and end instant in epoch milliseconds, parsed from two dates joined by a slash
 * using the date format that DateJsonAdapter supplies. It reports whether the current time falls
 * inside the span and whether the start lies on today's date. Any parse failure is logged and
 * yields an instance whose bounds are both zero.
 */
package se.meldenia.scanandpay.util

import android.text.format.DateUtils
import se.meldenia.scanandpay.remote.components.jsonadapter.DateJsonAdapter
import java.text.ParseException
import java.util.Date

/**
 * A DivergingTimeSpan object represents a start and end time. The instance is
 * active if the current time is within the start to end timespan.
 */
class DivergingTimeSpan private constructor() {

    private var start: Long = 0
    private var end: Long = 0

    fun isToday(): Boolean = DateUtils.isToday(start)

    fun isActive(): Boolean {
        val now = Date().time
        // Both bounds are inclusive. A zero-bounded instance from a failed parse is never active,
        // because now is always later than 0.
        return start <= now && now <= end
    }

    override fun toString(): String {
        return "DivergingTimeSpan(start=$start, end=$end)"
    }

    companion object {

        private const val DELIMITER = "/"
        private val TAG = "DivergingTimeSpan"

        fun parse(string: String): DivergingTimeSpan {
            return try {
                // Only the first two parts are used, so "a/b/c" reads a and b. With no slash there
                // is one part, and dateStrings[1] throws IndexOutOfBoundsException, which the
                // generic catch handles.
                val dateStrings = string.split(DELIMITER)
                val instance = DivergingTimeSpan()
                // A null format or a null parse result leaves the bound at 0 instead of throwing.
                instance.start = DateJsonAdapter.iSO8601DateFormat?.parse(dateStrings[0])?.time ?: 0
                instance.end = DateJsonAdapter.iSO8601DateFormat?.parse(dateStrings[1])?.time ?: 0
                instance
            } catch (e: ParseException) {
                ScanAndPayLog.errorLog(TAG, e.message ?: "", e)
                DivergingTimeSpan()
            } catch (e: Exception) {
                ScanAndPayLog.errorLog(TAG, e.message ?: "", e)
                DivergingTimeSpan()
            }
        }
    }
}
