package app.task

import grok.tasks.GrokTask
import kotlinx.datetime.Clock

/** The user's tasks. */
class TaskList(val tasks: List<GrokTask>) {
    companion object {
        /** No tasks. */
        val DEFAULT = TaskList(emptyList())
    }
}

/** Where the tasks come from (the tasks screen and the task editor), and the clock they are dated by. */
interface TaskRepository {
    val clock: Clock

    suspend fun getTasks(): TaskList
}
