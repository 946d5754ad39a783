package app.sheets

import app.tasks.TaskSpec

/** Makes the sheet of a task the chat proposes; [dispatch] hands the task on to be scheduled. */
class TaskFactory(val dispatch: Any?, val strategy: Any?) {
    fun create(spec: TaskSpec): TaskSpec = spec
}
