package app.tasks.list

import app.tasks.ScheduledTask

/** The task list: opens a task. */
interface TaskListController {
    fun openTask(task: ScheduledTask)
}
