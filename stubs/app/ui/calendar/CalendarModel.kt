// Stands in for material3's CalendarModel under the name the code uses: dateFor gives the calendar date of a local date (its UTC start-of-day millis), as the served model's canonical date.
package app.ui.calendar

import java.time.LocalDate
import java.time.ZoneOffset

class CalendarModel {
    class CalendarDate(@JvmField val year: Int, @JvmField val month: Int, @JvmField val dayOfMonth: Int, @JvmField val utcTimeMillis: Long)

    fun dateFor(date: LocalDate): CalendarDate =
        CalendarDate(date.year, date.monthValue, date.dayOfMonth, date.atStartOfDay(ZoneOffset.UTC).toInstant().toEpochMilli())
}
