// Stands in for kotlinx-datetime's now in the system time zone and an int comparison under the names FunctionReferenceDispatcher uses: the time (to the minute) and date of a clock's now.
package app.util

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

object CommonFunctions {
    @JvmStatic
    fun currentTime(clock: Clock): LocalTime = clock.now().toLocalDateTime(TimeZone.currentSystemDefault()).let { LocalTime(it.hour, it.minute) }

    @JvmStatic
    fun currentDate(clock: Clock): LocalDate = clock.now().toLocalDateTime(TimeZone.currentSystemDefault()).date

    @JvmStatic
    fun matches(first: Int, second: Int): Boolean = first == second
}
