package tasks.upsert

import grok.tasks.GrokTaskRecurrence
import grok.tasks.GrokTaskSettings

/** The task editor, as its sheet calls it: its bar's dismiss and save, and each field's edit. */
interface UpsertComponent {
    fun onDismissRequest()

    fun onSaveClick()

    fun onTitleChange(title: String)

    fun onRecurrenceTypeChange(type: RecurrenceKind)

    fun onRecurrenceChange(recurrence: GrokTaskRecurrence)

    fun onPromptChange(prompt: String)

    fun onModelModeChange(mode: GrokTaskSettings.Mode)

    fun onPushNotificationsSettingChange(enabled: Boolean)

    fun onEmailNotificationsSettingChange(enabled: Boolean)
}

/** What the task editor is opened with: what follows when it is closed, and when its task is saved. */
class TaskUpsertConfig(val onDismiss: () -> Unit, val onSaved: () -> Unit)

/** What the task editor works with. */
class TaskUpsertDependencies

/** The kinds of schedule a task can have, in the order the editor offers them. */
enum class RecurrenceKind { ONCE, DAILY, WEEKLY, MONTHLY, YEARLY }
