/*
 * Parses a weekly time range and checks whether a given day and time falls inside it. Day, hour
 * and minute are all counted as minutes from the start of the week.
 */
package se.meldenia.scanandpay.util

class TimeSpan private constructor() {
    private var start: Int = 0
    private var end: Int = 0

    fun isActive(day: Int, hour: Int, minute: Int): Boolean {
        // For example, day 1 at 12:00 gives 1440 + 720 = 2160. Both ends are inclusive, and a span
        // whose end is less than its start is never active.
        val time = minute + (hour * MINUTES_PER_HOUR) + (day * MINUTES_PER_DAY)
        return start <= time && time <= end
    }

    companion object {
        const val MINUTES_PER_HOUR = 60
        const val MINUTES_PER_DAY = MINUTES_PER_HOUR * 24
        const val DAY_START_END = "^([1-7])T(\\d{2}):(\\d{2})/([1-7])T(\\d{2}):(\\d{2})"

        /**
         * "1T08:30/1T17:00" gives start 1950 and end 2460. A string that does not match leaves
         * values empty, so values[0] throws IndexOutOfBoundsException.
         */
        fun parse(string: String): TimeSpan {
            val groupValues =
                Regex("^([1-7])T(\\d{2}):(\\d{2})/([1-7])T(\\d{2}):(\\d{2})")
                    .matchEntire(string)?.groupValues ?: emptyList()

            val values = groupValues
                .drop(1)
                .map { it.toInt() }

            val timeSpan = TimeSpan()
            timeSpan.start = values[0] * MINUTES_PER_DAY +
                    values[1] * MINUTES_PER_HOUR +
                    values[2]
            timeSpan.end  = values[3] * MINUTES_PER_DAY +
                    values[4] * MINUTES_PER_HOUR +
                    values[5]

            return timeSpan
        }
    }
}
