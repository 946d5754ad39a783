package tasks

import melbedor.TaskResult

/** The outputs of a scheduled task's run: the run's result. */
fun toTaskOutput(result: TaskResult): List<TaskResult> = listOf(result)
