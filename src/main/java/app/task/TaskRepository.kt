/*
 * Moves tasks between the app's GrokTask model and the tasks server's TaskWithSchedule messages
 * through TasksClient, each call in the context requestContext gives. toMessage and toGrokTask
 * mirror each other: a recurrence becomes a cadence with an ISO local date-time, plus a weekday
 * bit mask or a cron string where needed, and the settings travel as JSON in the metadata string.
 */
package app.task

import app.core.BaseDecoder
import grok.tasks.DailyRecurrence
import grok.tasks.GrokTask
import grok.tasks.GrokTaskRecurrence
import grok.tasks.GrokTaskSettings
import grok.tasks.GrokTaskStatus
import grok.tasks.MonthlyRecurrence
import grok.tasks.OnceRecurrence
import grok.tasks.WeeklyRecurrence
import grok.tasks.YearlyRecurrence
import java.time.DayOfWeek
import inject.RequestContextProvider
import kotlinx.coroutines.withContext
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalDate
import kotlinx.datetime.LocalDateTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.todayIn
import kotlinx.serialization.json.Json
import melbedor.CreateTaskScheduleRequest
import melbedor.ListTaskResultsRequest
import melbedor.ListTasksRequest
import melbedor.ModelMode
import melbedor.Task
import melbedor.TaskCadence
import melbedor.TaskResult
import melbedor.TaskWithSchedule
import melbedor.TasksClient
import oblebex.executeFor

/** The user's tasks. */
class TaskList(val tasks: List<GrokTask>) {
    companion object {
        /** No tasks. */
        val DEFAULT = TaskList(emptyList())
    }
}

/**
 * Where the tasks come from (the tasks screen and the task editor), and the clock they are dated by: the tasks
 * server's service. A task travels as its message with its settings as the metadata's JSON, and its schedule.
 */
class TaskRepository(private val client: TasksClient, val clock: Clock, private val requestContext: RequestContextProvider) {
    /**
     * One message that fails to convert fails the whole load, since toGrokTask's exceptions are
     * not caught.
     */
    suspend fun getTasks(): TaskList = TaskList(call { client.ListTasks().executeFor(ListTasksRequest()) }.tasks.map(::toGrokTask))

    /** Saves [task] (a new one has an empty id) and gives it back as the server keeps it. */
    suspend fun upsertTask(task: GrokTask): GrokTask = toGrokTask(call { client.UpsertTask().executeFor(toMessage(task)) })

    /** The results of the task's runs, newest first. */
    suspend fun getResults(taskId: String): List<TaskResult> = call { client.ListTaskResults().executeFor(ListTaskResultsRequest(taskId)) }.results

    /** A call as the signed-in user (it carries the user's credential). */
    private suspend fun <T> call(block: suspend () -> T): T = withContext(requestContext.get()) { block() }

    /**
     * Only the ONCE and YEARLY schedules keep the recurrence's own date; the others are dated
     * today in the system's zone, by clock, and carry just the time.
     */
    private fun toMessage(task: GrokTask): TaskWithSchedule {
        val zone = TimeZone.currentSystemDefault()
        val today = clock.todayIn(zone)
        val recurrence = task.recurrence
        // Joins the date with the recurrence's time into LocalDateTime's ISO text, which
        // toGrokTask reads back with LocalDateTime.parse.
        fun schedule(cadence: TaskCadence, date: LocalDate, weekdays: Int? = null, cron: String? = null) =
            BaseDecoder.createTaskScheduleRequest(cadence, LocalDateTime(date, recurrence.time).toString(), null, weekdays, cron)
        // Weekly sets the one bit of the day's ordinal, so ordinal 2 gives 4; monthly writes
        // minute, hour and day, so 9:30 on the 15th gives "30 9 15 * *".
        val schedule = when (recurrence) {
            is OnceRecurrence -> schedule(TaskCadence.ONCE, recurrence.date)
            is DailyRecurrence -> schedule(TaskCadence.DAILY, today)
            is WeeklyRecurrence -> schedule(TaskCadence.WEEKLY, today, weekdays = 1 shl recurrence.dayOfWeek.ordinal)
            is MonthlyRecurrence ->
                schedule(TaskCadence.MONTHLY, today, cron = "${recurrence.time.minute} ${recurrence.time.hour} ${recurrence.dayOfMonth} * *")
            is YearlyRecurrence -> schedule(TaskCadence.YEARLY, recurrence.date)
        }
        // Only ACTIVE is sent as active, and the model mode is always BASE.
        val message = Task(
            task_id = task.id,
            name = task.title,
            prompt = task.prompt,
            metadata_json_string = Json.encodeToString(GrokTaskSettings.serializer(), task.settings),
            is_active = task.status == GrokTaskStatus.ACTIVE,
            model_mode = ModelMode.BASE,
        )
        return TaskWithSchedule(message, schedule)
    }

    private fun toGrokTask(message: TaskWithSchedule): GrokTask {
        // A missing task or schedule is read as an empty default message.
        val task = message.task ?: Task()
        val schedule = message.schedule ?: CreateTaskScheduleRequest()
        val at = LocalDateTime.parse(schedule.datetime)
        val recurrence = when (schedule.cadence) {
            TaskCadence.ONCE -> OnceRecurrence(at.time, at.date)
            TaskCadence.DAILY -> DailyRecurrence(at.time)
            // Counts trailing zeros to undo toMessage's bit: 4 gives index 2; no mask reads as 1,
            // the first entry (MONDAY).
            TaskCadence.WEEKLY -> WeeklyRecurrence(at.time, DayOfWeek.entries[Integer.numberOfTrailingZeros(schedule.weekdays ?: 1)])
            // Takes the cron's third field, the day of month: "30 9 15 * *" gives 15; a cron with
            // fewer than three fields throws.
            TaskCadence.MONTHLY -> MonthlyRecurrence(schedule.cron.orEmpty().split(' ')[2].toInt(), at.time)
            TaskCadence.YEARLY -> YearlyRecurrence(at.time, at.date)
        }
        // Any status other than ACTIVE was sent as inactive, so it comes back PAUSED.
        val status = if (task.is_active) GrokTaskStatus.ACTIVE else GrokTaskStatus.PAUSED
        // Settings JSON that GrokTaskSettings cannot decode throws.
        val settings = Json.decodeFromString(GrokTaskSettings.serializer(), task.metadata_json_string)
        return GrokTask(task.task_id, task.name, task.prompt, recurrence, status, settings)
    }

    private val GrokTaskRecurrence.time
        get() = when (this) {
            is OnceRecurrence -> time
            is DailyRecurrence -> time
            is WeeklyRecurrence -> time
            is MonthlyRecurrence -> time
            is YearlyRecurrence -> time
        }
}
