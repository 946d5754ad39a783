package g0

import grok.tasks.GrokTaskRecurrence
import grok.tasks.GrokTaskSettings

/** What the task editor sheet reports to the component behind it. */
interface n {
    fun onDismissRequest()
    fun onSaveClick()
    fun onTitleChange(title: String)
    fun onRecurrenceTypeChange(type: RecurrenceType)
    fun onRecurrenceChange(recurrence: GrokTaskRecurrence)
    fun onPromptChange(prompt: String)
    fun onModelModeChange(mode: GrokTaskSettings.Mode)
    fun onPushNotificationsSettingChange(enabled: Boolean)
    fun onEmailNotificationsSettingChange(enabled: Boolean)

    /** The kinds of schedule a task can have, in the order the editor offers them. */
    enum class RecurrenceType { ONCE, DAILY, WEEKLY, MONTHLY, YEARLY }
}

/** The editor component as the sheet holds it. */
typealias g_2 = n

/** The editor's state. */
typealias m_2 = tasks.upsert.TaskUpsertState
