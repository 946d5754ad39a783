package tasks.upsert

import app.dispatch.CoroutineLauncher
import app.grok.ui.AppSupport
import app.task.TaskRepository
import app.ui.common.ComponentContext
import dates.today
import grok.tasks.DailyRecurrence
import grok.tasks.GrokTask
import grok.tasks.GrokTaskSettings
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Edits the given task when one is passed; with null it builds a new task with default fields.
 */
class TaskUpsertComponent(
    componentContext: ComponentContext,
    task: GrokTask?,
    private val config: TaskUpsertConfig,
    private val dependencies: TaskUpsertDependencies,
    private val repository: TaskRepository,
    coroutineContext: CoroutineContext,
) : UpsertComponent, ComponentContext by componentContext {

    /**
     * In a CoroutineContext sum the right side wins on shared keys, so elements of baseContext()
     * replace the same elements of the passed context.
     */
    private val scope = AppSupport.createLifecycleScope(this, coroutineContext = coroutineContext + CoroutineLauncher.baseContext())

    // Restored from the state keeper when available, otherwise built from the edited task or fresh defaults
    private val _state: MutableStateFlow<TaskUpsertState> by
        state(
            key = "state",
            serializer = TaskUpsertState.serializer(),
        ) {
            // A new task defaults to a daily recurrence at the time of day today() gives, basic
            // mode, and voice output with auto-read on.
            task?.let { existingTask ->
                TaskUpsertState(
                    isNewTask = false,
                    title = existingTask.title,
                    prompt = existingTask.prompt,
                    recurrence = existingTask.recurrence,
                    settings = existingTask.settings,
                )
            } ?: TaskUpsertState(
                isNewTask = true,
                title = "",
                prompt = "",
                recurrence = DailyRecurrence(time = today(repository)),
                settings = GrokTaskSettings(
                    mode = GrokTaskSettings.Mode.BASIC,
                    voiceOutputEnabled = true,
                    autoRead = true,
                ),
            )
        }

    /**
     * Conflated: a send never suspends, and an event not yet received is replaced by the next one.
     */
    private val events = Channel<Any>(Channel.CONFLATED)
}
