package app.task

import grok.tasks.GrokTask

/** The user's tasks. */
class TaskList(val tasks: List<GrokTask>) {
    companion object {
        /** No tasks. */
        val DEFAULT = TaskList(emptyList())
    }
}

/** Where the tasks come from. */
interface TaskRepository {
    suspend fun getTasks(): TaskList
}
