/*
 * Gives the task, task settings, memory and user settings states one-letter getters that return
 * the named property directly, so a read always reflects the current state object.
 */
package A1

import app.brivevel.BriveVelState
import app.model.UserSettings
import grok.tasks.GrokTask
import grok.tasks.GrokTaskRecurrence
import grok.tasks.GrokTaskSettings
import tasks.upsert.TaskUpsertState

// The properties of the states the sheets in this package show, under the names their compiled form reads them by.

internal val TaskUpsertState.a: Boolean get() = isNewTask
internal val TaskUpsertState.b: String get() = title
internal val TaskUpsertState.c: String get() = prompt
internal val TaskUpsertState.d: GrokTaskRecurrence get() = recurrence
internal val TaskUpsertState.e: GrokTaskSettings get() = settings

/**
 * The same letter means a different property on each receiver, so a or b resolves by the static
 * type of the expression it is read on.
 */
internal val GrokTaskSettings.a: GrokTaskSettings.Mode get() = mode
internal val GrokTaskSettings.b: Boolean get() = voiceOutputEnabled
internal val GrokTaskSettings.c: Boolean get() = autoRead

/**
 * BriveVelState's b returns the whole UserSettings, whose own a to c then give its three switches.
 */
internal val BriveVelState.a: Boolean get() = isMemorySettingsEnabled
internal val BriveVelState.b: UserSettings get() = userSettings

internal val UserSettings.a: Boolean get() = isUsageSharingEnabled
internal val UserSettings.b: Boolean get() = isMemoryEnabled
internal val UserSettings.c: Boolean get() = isDataSharingEnabled

/**
 * GrokTask has no a here; its b to d match TaskUpsertState's letters for title, prompt and
 * recurrence.
 */
internal val GrokTask.b: String get() = title
internal val GrokTask.c: String get() = prompt
internal val GrokTask.d: GrokTaskRecurrence get() = recurrence
