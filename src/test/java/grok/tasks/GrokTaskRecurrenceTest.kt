package grok.tasks

import java.time.DayOfWeek
import kotlinx.datetime.LocalTime
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test

class GrokTaskRecurrenceTest {
    @Test
    fun aRecurrenceGoesThroughItsSerializerAndBack() {
        val weekly: GrokTaskRecurrence = WeeklyRecurrence(LocalTime(9, 30), DayOfWeek.TUESDAY)

        val json = Json.encodeToString(GrokTaskRecurrence.serializer(), weekly)

        assertEquals(
            """{"type":"ai.x.grok.tasks.GrokTaskRecurrence.Weekly","time":"09:30","dayOfWeek":"TUESDAY"}""",
            json,
        )
        assertEquals(weekly, Json.decodeFromString(GrokTaskRecurrence.serializer(), json))
    }

    @Test
    fun aRecurrenceWithoutItsTimeIsRefusedAsAMissingField() {
        val error = assertThrows(MissingFieldException::class.java) {
            Json.decodeFromString(
                GrokTaskRecurrence.serializer(),
                """{"type":"ai.x.grok.tasks.GrokTaskRecurrence.Once","date":"2025-01-02"}""",
            )
        }
        assertEquals(listOf("time"), error.missingFields)
    }
}
