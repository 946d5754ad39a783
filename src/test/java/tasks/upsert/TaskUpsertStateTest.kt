package tasks.upsert

import grok.tasks.GrokTaskSettings
import grok.tasks.MonthlyRecurrence
import kotlinx.datetime.LocalTime
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class TaskUpsertStateTest {
    @Test
    fun theStateGoesThroughItsSerializerAndBack() {
        val state = TaskUpsertState(
            isNewTask = true,
            title = "News",
            prompt = "Summarise the news",
            recurrence = MonthlyRecurrence(15, LocalTime(7, 0)),
            settings = GrokTaskSettings(GrokTaskSettings.Mode.BASIC, voiceOutputEnabled = true, autoRead = false),
        )

        val json = Json.encodeToString(TaskUpsertState.serializer(), state)

        // isSavingInProgress is optional and left out at its default
        assertEquals(
            """{"isNewTask":true,"title":"News","prompt":"Summarise the news",""" +
                """"recurrence":{"type":"ai.x.grok.tasks.GrokTaskRecurrence.Monthly","time":"07:00","dayOfMonth":15},""" +
                """"settings":{"mode":"BASIC","voiceOutputEnabled":true,"autoRead":false}}""",
            json,
        )
        assertEquals(state, Json.decodeFromString(TaskUpsertState.serializer(), json))
        val saving = state.copy(isSavingInProgress = true)
        assertEquals(saving, Json.decodeFromString(TaskUpsertState.serializer(), Json.encodeToString(TaskUpsertState.serializer(), saving)))
    }
}
