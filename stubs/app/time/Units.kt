// Stands in for kotlinx-datetime's DateTimeUnit hierarchy under its renamed names in app.time.
package app.time

import kotlinx.datetime.DateTimeUnit

typealias Duration = DateTimeUnit

typealias Period = DateTimeUnit.DateBased

typealias Days = DateTimeUnit.DayBased

typealias Months = DateTimeUnit.MonthBased

typealias Nanoseconds = DateTimeUnit.TimeBased
