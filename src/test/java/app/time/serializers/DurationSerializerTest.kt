package app.time.serializers

import app.time.Days
import app.time.Duration
import app.time.Months
import app.time.Nanoseconds
import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class DurationSerializerTest {
    @Test
    fun oneValueOfEachUnitGoesThroughTheDurationSerializerAndBack() {
        val cases = listOf<Pair<Duration, String>>(
            Days(3) to """{"type":"Days","days":3}""",
            Months(14) to """{"type":"Months","months":14}""",
            Nanoseconds(1_500_000_000L) to """{"type":"Nanoseconds","nanoseconds":1500000000}""",
        )
        for ((unit, json) in cases) {
            assertEquals(json, Json.encodeToString(DurationSerializer, unit))
            assertEquals(unit, Json.decodeFromString(DurationSerializer, json))
        }
    }
}
