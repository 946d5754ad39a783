package grok.voice

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class TimingStatsTest {
    @Test
    fun timingsRoundTripThroughJsonWithAbsentFieldsAsZero() {
        val stats = Json.decodeFromString(TimingStats.Companion.serializer(), """{"startTime":5,"connected":9}""") as TimingStats
        assertEquals(TimingStats(5, 0, 0, 0, 0, 0, 9), stats)
        @Suppress("UNCHECKED_CAST")
        val serializer = TimingStats.Companion.serializer() as kotlinx.serialization.KSerializer<TimingStats>
        assertEquals("""{"startTime":5,"connected":9}""", Json.encodeToString(serializer, stats))
    }
}
