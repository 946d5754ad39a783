package timeutil

import kotlinx.datetime.DateTimeUnit
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.plus

/** When a credential runs out if the server gave no time: a day after [now] on the calendar of [timeZone]. */
fun fallbackExpiry(now: Instant, timeZone: TimeZone): Instant = now.plus(1, DateTimeUnit.DAY, timeZone)
