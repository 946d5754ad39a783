/*
 * Backs the task editor: it holds a persisted TaskUpsertState, applies each UI edit as an
 * immutable copy through MutableStateFlow.update, and saves through TaskRepository. The state is
 * built once, either restored by the component's state helper or seeded from the task passed in,
 * and each handler rewrites only its own field. Saving runs in a lifecycle scope and reports back
 * through the config callbacks.
 */
package tasks.upsert

import app.dispatch.CoroutineLauncher
import app.grok.ui.AppSupport
import app.task.TaskRepository
import app.ui.common.ComponentContext
import dates.today
import grok.tasks.DailyRecurrence
import grok.tasks.GrokTask
import grok.tasks.GrokTaskSettings
import grok.tasks.GrokTaskRecurrence
import grok.tasks.GrokTaskStatus
import grok.tasks.MonthlyRecurrence
import grok.tasks.OnceRecurrence
import grok.tasks.WeeklyRecurrence
import grok.tasks.YearlyRecurrence
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.datetime.Clock
import kotlinx.datetime.LocalTime
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class TaskUpsertComponent(
    componentContext: ComponentContext,
    task: GrokTask?,
    private val config: TaskUpsertConfig,
    private val dependencies: TaskUpsertDependencies,
    private val repository: TaskRepository,
    coroutineContext: CoroutineContext,
) : UpsertComponent, ComponentContext by componentContext {

    /**
     * Saves launched by onSaveClick run here, in a scope built from the given coroutineContext
     * plus CoroutineLauncher.baseContext().
     */
    private val scope = AppSupport.createLifecycleScope(this, coroutineContext = coroutineContext + CoroutineLauncher.baseContext())

    // Restored from the state keeper when available, otherwise built from the edited task or fresh defaults
    private val _state: MutableStateFlow<TaskUpsertState> by
        state(
            key = "state",
            serializer = TaskUpsertState.serializer(),
        ) {
            // An edited task carries over its title, prompt, recurrence and settings; a new one
            // starts blank, recurring daily from today as the repository reckons it, in BASIC mode
            // with both boolean settings on.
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
                recurrence = DailyRecurrence(startFrom = today(repository)),
                settings = GrokTaskSettings(
                    mode = GrokTaskSettings.Mode.BASIC,
                    voiceOutputEnabled = true,
                    autoRead = true,
                ),
            )
        }

    private val events = Channel<Any>(Channel.CONFLATED)

    /** The task being edited; null for a new one. */
    private val edited = task

    /** The editor's state, as its edits update it. */
    fun getState(): MutableStateFlow<TaskUpsertState> = _state

    /** The clock a chosen kind of schedule is dated by. */
    val clock: Clock get() = repository.clock

    override fun onDismissRequest() = config.onDismiss()

    override fun onTitleChange(title: String) = _state.update { it.copy(title = title) }

    override fun onPromptChange(prompt: String) = _state.update { it.copy(prompt = prompt) }

    override fun onRecurrenceChange(recurrence: GrokTaskRecurrence) = _state.update { it.copy(recurrence = recurrence) }

    /** A new kind of schedule starts now: at this minute of the day, and on today's date, weekday or day of the month. */
    override fun onRecurrenceTypeChange(type: RecurrenceKind) {
        // Time is cut to the minute in the system time zone; e.g. at 14:37:52 on Tuesday the 5th,
        // WEEKLY becomes 14:37 on TUESDAY and MONTHLY becomes day 5 at 14:37.
        val now = clock.now().toLocalDateTime(TimeZone.currentSystemDefault())
        val time = LocalTime(now.hour, now.minute)
        onRecurrenceChange(
            when (type) {
                RecurrenceKind.ONCE -> OnceRecurrence(time, now.date)
                RecurrenceKind.DAILY -> DailyRecurrence(time)
                RecurrenceKind.WEEKLY -> WeeklyRecurrence(time, now.dayOfWeek)
                RecurrenceKind.MONTHLY -> MonthlyRecurrence(now.dayOfMonth, time)
                RecurrenceKind.YEARLY -> YearlyRecurrence(time, now.date)
            },
        )
    }

    /**
     * Each settings handler copies settings with one field changed, so the other settings survive.
     */
    override fun onModelModeChange(mode: GrokTaskSettings.Mode) = _state.update { it.copy(settings = it.settings.copy(mode = mode)) }

    override fun onPushNotificationsSettingChange(enabled: Boolean) =
        _state.update { it.copy(settings = it.settings.copy(voiceOutputEnabled = enabled)) }

    override fun onEmailNotificationsSettingChange(enabled: Boolean) = _state.update { it.copy(settings = it.settings.copy(autoRead = enabled)) }

    /** Saves the task, then tells [config]; one save at a time. */
    override fun onSaveClick() {
        val state = _state.value
        // The flag is set before the coroutine starts, so further clicks while a save runs return
        // here without a second upsert.
        if (state.isSavingInProgress) return
        _state.value = state.copy(isSavingInProgress = true)
        scope.launch {
            // Editing keeps the task's current status; a new task starts ACTIVE.
            val status = edited?.status ?: GrokTaskStatus.ACTIVE
            try {
                // Title and prompt are trimmed only in the saved task, so the editor state keeps
                // what was typed; the id comes from the edited task.
                repository.upsertTask(GrokTask(edited?.id.orEmpty(), state.title.trim(), state.prompt.trim(), state.recurrence, status, state.settings))
            } catch (e: Throwable) {
                // On failure the flag is cleared so saving can be tried again, and the error is
                // rethrown into the scope.
                _state.update { it.copy(isSavingInProgress = false) }
                throw e
            }
            // Reached only after a successful upsert; the saving flag stays set.
            config.onSaved()
        }
    }
}
