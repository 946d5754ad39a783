/*
 * Turns a task's recurrence into a readable schedule line. The when has no else, so a new
 * recurrence subclass will not compile until it gets a branch.
 */
package grok.tasks

/** How a task's schedule reads, for callers in compiled form. */
object W_2 {
    @JvmStatic
    fun f(recurrence: GrokTaskRecurrence, composer: Any?): String = when (recurrence) {
        is OnceRecurrence -> "On ${recurrence.date} at ${recurrence.time}"
        is DailyRecurrence -> "Every day at ${recurrence.time}"
        is WeeklyRecurrence -> "Every ${recurrence.dayOfWeek} at ${recurrence.time}"
        is MonthlyRecurrence -> "On day ${recurrence.dayOfMonth} of each month at ${recurrence.time}"
        is YearlyRecurrence -> "Every year on ${recurrence.date} at ${recurrence.time}"
    }
}
