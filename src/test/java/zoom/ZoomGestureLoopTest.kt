package zoom

import androidx.compose.ui.geometry.Offset
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Test

class ZoomGestureLoopTest {
    @Test
    fun quickZoomStepsReachTheStateUntilTheStop() = runBlocking {
        val steps = mutableListOf<Pair<Float, Offset>>()
        var stops = 0
        val node = FlowHolder(A5.b_2({ zoom: Float, _: Offset, _: Float, centroid: Offset -> steps += zoom to centroid }), { stops++ })
        val at = Offset(10f, 20f)
        listOf(PanDelta(at.packedValue, 1.5f), PanDelta(at.packedValue, 2f), PanStopped, "not an event", PanDelta(at.packedValue, 3f))
            .forEach { node.eventChannel.trySend(it) }
        val loop = launch { ZoomGestureLoop(node, this) }
        while (steps.size < 3) yield()
        loop.cancel()
        // the stop ends the first transform; an unknown event starts no stop of its own
        assertEquals(listOf(1.5f to at, 2f to at, 3f to at), steps)
        assertEquals(1, stops)
    }
}
