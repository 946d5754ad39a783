package app.tasks

import melbedor.Task
import melbedor.TaskResult

/**
 * A scheduled task and what its runs produced.
 */
data class ScheduledTask(
    val task: Task,
    val outputs: List<TaskResult>,
)
