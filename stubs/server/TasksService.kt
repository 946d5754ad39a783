// Stands in for the tasks server (melbedor.Tasks): it keeps each user's (or anonymous user's) tasks as they are sent (a new one, sent
// without an id, gets one), lists them, and lists the results of their runs to the task's user: a run (a test's or the start's
// call) starts a conversation of the task's user with the chat stand-in from the task's prompt.
package server

import com.squareup.wire.GrpcStatus
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import melbedor.ListTaskResultsRequest
import melbedor.ListTasksRequest
import melbedor.ListTasksResponse
import melbedor.TaskResult
import melbedor.TaskResults
import melbedor.TaskWithSchedule
import server.StandInServer.Companion.refuse

class TasksService(private val server: StandInServer) {
    /** The tasks it keeps, by user id, in the order they were made. */
    val tasks = ConcurrentHashMap<String, MutableList<TaskWithSchedule>>()

    /** The results of task runs it holds, by task id, newest first. */
    val results = ConcurrentHashMap<String, List<TaskResult>>()

    private val ids = AtomicInteger()

    /** Runs the task [taskId] now, as the server does at its time: its prompt starts a conversation, whose title and id its result has. */
    fun run(taskId: String): TaskResult {
        val (user, kept) = tasks.entries.first { (_, kept) -> synchronized(kept) { kept.any { it.task?.task_id == taskId } } }
        val task = synchronized(kept) { kept.first { it.task?.task_id == taskId } }.task!!
        val conversation = server.chat.converse(user, task.prompt).conversation
        // It ends once the conversation is answered.
        val result = TaskResult(
            "result-${ids.incrementAndGet()}", conversation.title, conversation.conversation_id, create_time = conversation.create_time,
            update_time = java.time.Instant.now(),
        )
        results.merge(taskId, listOf(result)) { old, new -> new + old }
        return result
    }

    /** The caller: an anonymous user it made, or a signed-in session's account. */
    private fun user(call: StandInServer.Call): String = server.auth.caller(call)

    /** Deletes [user]'s tasks and their results. */
    fun deleteAll(user: String) {
        tasks.remove(user)?.let { kept -> synchronized(kept) { kept.forEach { results.remove(it.task?.task_id) } } }
    }

    init {
        server.method("/melbedor.Tasks/UpsertTask", TaskWithSchedule.ADAPTER, TaskWithSchedule.ADAPTER) { call, req ->
            val user = user(call)
            val task = req.task ?: refuse(GrpcStatus.INVALID_ARGUMENT, "A task is needed")
            if (task.name.isBlank() || task.prompt.isBlank()) refuse(GrpcStatus.INVALID_ARGUMENT, "A task needs a name and a prompt")
            val kept = tasks.computeIfAbsent(user) { mutableListOf() }
            synchronized(kept) {
                val index = kept.indexOfFirst { it.task?.task_id == task.task_id }
                if (task.task_id.isNotEmpty() && index < 0) refuse(GrpcStatus.NOT_FOUND, "No task ${task.task_id}")
                val saved = TaskWithSchedule(task.copy(task_id = task.task_id.ifEmpty { "task-${ids.incrementAndGet()}" }, user_id = user), req.schedule)
                if (index < 0) kept += saved else kept[index] = saved
                listOf(saved)
            }
        }
        server.method("/melbedor.Tasks/ListTasks", ListTasksRequest.ADAPTER, ListTasksResponse.ADAPTER) { call, _ ->
            val user = user(call)
            listOf(ListTasksResponse(tasks[user].orEmpty().toList()))
        }
        server.method("/melbedor.Tasks/ListTaskResults", ListTaskResultsRequest.ADAPTER, TaskResults.ADAPTER) { call, req ->
            val kept = tasks[user(call)].orEmpty()
            if (synchronized(kept) { kept.none { it.task?.task_id == req.task_id } }) refuse(GrpcStatus.NOT_FOUND, "No task ${req.task_id}")
            listOf(TaskResults(results[req.task_id].orEmpty()))
        }
    }
}
