package dates

import app.task.TaskRepository
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

/**
 * The time of day it is now by [repository]'s clock, to the minute, in the system's time zone: a new task repeats
 * daily at it (its one caller passes it as the daily recurrence's time).
 */
fun today(repository: TaskRepository): LocalTime =
    repository.clock.now().toLocalDateTime(TimeZone.currentSystemDefault()).let { LocalTime(it.hour, it.minute) }
