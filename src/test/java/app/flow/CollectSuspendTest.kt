package app.flow

import app.flow.internal.NullMarker
import kotlinx.coroutines.channels.produce
import kotlinx.coroutines.channels.toList
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class CollectSuspendTest {
    @Test
    fun aFlowIsSentThroughTheProducersChannelWithNullsMarked() = runBlocking {
        val channel = produce(block = CollectSuspend(flowOf("a", null, "b")))
        assertEquals(listOf("a", NullMarker, "b"), channel.toList())
    }
}
