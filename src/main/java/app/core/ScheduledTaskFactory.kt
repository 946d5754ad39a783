package app.core

import app.tasks.ScheduledTask
import melbedor.Task
import melbedor.TaskResult

object ScheduledTaskFactory {
    /** The scheduled task a conversation came from, with the outputs of its run. */
    fun create(task: Task, outputs: List<TaskResult>): ScheduledTask = ScheduledTask(task, outputs)
}
