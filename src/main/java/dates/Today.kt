package dates

import kotlinx.datetime.Clock
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/** The time of day [clock] shows now, in the system's time zone. */
fun today(clock: Clock): LocalTime = clock.now().toLocalDateTime(TimeZone.currentSystemDefault()).time
