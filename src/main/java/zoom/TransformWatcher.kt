/*
 * Drains the holder's event channel while callContext is reported active. A TransformStarted opens
 * a user-input mutation on the state, and events received before one are dropped. Inside the
 * mutation each TransformDelta is forwarded as zoom, pan, rotation and centroid; after a
 * TransformStopped its velocity goes to onTransformStopped.
 */
package zoom

import java.util.concurrent.CancellationException
import androidx.compose.foundation.MutatePriority

public suspend fun TransformWatcher(d: ZoomStateHolder, callContext: kotlinx.coroutines.CoroutineScope) {
  while (Ad.H_2.x(callContext)) {
    var event: Any? = d.eventChannel.j()

    if (event is TransformStarted) {
      // Cancellation of the mutation is swallowed, so the loop keeps reading events.
      try {
        d.state.I(MutatePriority.UserInput) {
          // Forward transform changes until the transform stops.
          while (true) {
            // On the first pass this is the TransformStarted itself, which matches neither case
            // and is skipped.
            val pendingEvent = event
            if (pendingEvent is TransformStopped) break
            val newState = pendingEvent as? TransformDelta
            if (newState != null) {
              (this.target.Y as ee.I_2).invoke(
                newState.zoomChange,
                D2.b_2(newState.panChange),
                newState.rotationChange,
                D2.b_2(newState.centroid)
              )
            }
            event = d.eventChannel.j()
          }
        }
        // If the mutation ends before a TransformStopped arrives, the callback is not called.
        val q = event as? TransformStopped

        if (q != null) {
          d.gestureListener.holder.onTransformStopped.invoke(q.velocity)
        }
      } catch (e: CancellationException) {
      }
    }
  }
}
