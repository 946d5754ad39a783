/*
 * Reads events while callContext is active and applies each consecutive PanDelta to the state
 * inside one user-input mutation. The first event that is not a PanDelta ends the mutation, and a
 * PanStopped then triggers onStopped.
 */
package zoom

import java.util.concurrent.CancellationException
import androidx.compose.foundation.MutatePriority

public suspend fun ZoomGestureLoop(d: FlowHolder, callContext: kotlinx.coroutines.CoroutineScope) {
  while (Ad.H_2.x(callContext)) {
    var event: Any? = d.eventChannel.j()
    try {
      d.state.I(MutatePriority.UserInput) {
        // Apply pan changes until a different event arrives.
        while (true) {
          // The event that ends a batch is consumed here. Unless it is a PanStopped, it is dropped
          // and the outer loop reads a fresh event.
          val pendingPanChange = event
          if (pendingPanChange !is PanDelta) break
          O2.c_2.j0(this, pendingPanChange.delta, 0L, pendingPanChange.position, 6)
          event = d.eventChannel.j()
        }
      }
      if (event is PanStopped) {
        d.onStopped.invoke()
      }
    } catch (e: CancellationException) {
    }
  }
}
