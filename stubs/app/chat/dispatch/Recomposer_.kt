// Plain stand-in for Compose runtime's Recomposer as DispatchFunction0 (kind 0) reads it: its state lock, the frame-clock awaiter taken under it, its state and the failure it shut down with (the runtime keeps these private).
package app.chat.dispatch

import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.flow.MutableStateFlow

typealias RecomposerState = androidx.compose.runtime.Recomposer.State

class Recomposer {
    val stateLock = Any()
    var frameAwaiter: CancellableContinuation<Unit>? = null
    val state = MutableStateFlow(RecomposerState.Idle)
    var failure: Throwable? = null

    /** The waiting awaiter, handed over once. */
    fun takeFrameAwaiter(): CancellableContinuation<Unit>? = frameAwaiter.also { frameAwaiter = null }
}
