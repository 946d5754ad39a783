package grok.voice

import kotlinx.serialization.json.Json
import org.junit.Assert.assertEquals
import org.junit.Test

class TimingStatsTest {
    @Test
    fun timingsRoundTripThroughJsonWithAbsentFieldsAsZero() {
        val stats = Json.decodeFromString(TimingStats.Companion.serializer(), """{"startTime":5,"connected":9}""") as TimingStats
        assertEquals(TimingStats(5, 0, 0, 0, 0, 0, 9), stats)
        assertEquals(TimingStats(5, 0, 0, 0, 0, 0, 9).hashCode(), stats.hashCode())
        assertEquals(
            "TimingStats(startTime=5, gotToken=0, roomConnect=0, trackPublished=0, rpcRegistered=0, rpcAgentReady=0, connected=9)",
            stats.toString(),
        )
        @Suppress("UNCHECKED_CAST")
        val serializer = TimingStats.Companion.serializer() as kotlinx.serialization.KSerializer<TimingStats>
        assertEquals("""{"startTime":5,"connected":9}""", Json.encodeToString(serializer, stats))
    }
}
