/*
 * Coordinates coroutines with a one-time layout signal: await parks a continuation in waiters
 * unless closed is already set. The first h call sets closed, resumes every parked continuation
 * and clears the list, and any later await returns at once.
 */
package app.grok.flow

import U2.j0_2
import androidx.compose.ui.layout.LayoutCoordinates
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

// Suspends callers of [await] until [h] is called for the first time, then releases all of them.
class WaitQueue : j0_2 {

    @JvmField
    var closed = false

    @JvmField
    val waiters = ArrayList<Continuation<Unit>>()

    suspend fun await() {
        if (closed) return
        var waiter: Continuation<Unit>? = null
        try {
            suspendCancellableCoroutine<Unit> { cont ->
                waiter = cont
                waiters.add(cont)
            }
        } finally {
            waiters.remove(waiter)
        }
    }

    override fun h(source: LayoutCoordinates) {
        if (closed) return
        closed = true
        // Iterates over a copy, because a resumed waiter's finally block may remove itself from
        // waiters during this loop.
        for (w in waiters.toList()) {
            w.resume(Unit)
        }
        waiters.clear()
    }
}
