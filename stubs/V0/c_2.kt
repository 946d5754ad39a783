// Stands in for telephoto's detectZoom (private in its transformable) under an obfuscated name (f): the library's own gesture
// detection (through ZoomDetection), its events sent on to the zoom code's channel as the zoom code's events.
package V0

import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ChannelResult
import kotlinx.coroutines.channels.SendChannel

object c_2 {
    suspend fun AwaitPointerEventScope.f(channel: SendChannel<Any>, canPan: (Any?) -> Any?, velocity: R2.d_2) {
        @Suppress("UNCHECKED_CAST")
        val detectZoom = ZoomDetection.detector(Forwarding(channel), canPan, velocity.tracker) as suspend AwaitPointerEventScope.() -> Any?
        detectZoom()
    }

    /** The channel the library sends to: each event goes on, converted, to [target]. */
    private class Forwarding(private val target: SendChannel<Any>) : Channel<Any> by Channel() {
        override fun trySend(element: Any): ChannelResult<Unit> = target.trySend(ZoomDetection.convert(element))
        override suspend fun send(element: Any) = target.send(ZoomDetection.convert(element))
    }
}
