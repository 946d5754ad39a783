// Stands in for Compose runtime's frame clock of a coroutine context and a ticker that keeps the last frame's time.
package runtime

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.State
import kotlin.coroutines.CoroutineContext

object Clocks {
    @JvmStatic fun fromContext(context: CoroutineContext): MonotonicFrameClock? = context[MonotonicFrameClock]
}

class FrameTicker(@JvmField val source: FrameSource?) {
    @JvmField var lastFrameTime = 0L
}

class FrameSource(@JvmField val frameTime: State<Long>)
