/*
 * Runs the fling tracking routine over pointer events and then sends exactly one TransformStopped
 * to the holder's event channel from the finally block. This happens whether tracking returns, is
 * cancelled or throws.
 */
package zoom

import java.util.concurrent.CancellationException

public suspend fun androidx.compose.ui.input.pointer.AwaitPointerEventScope.FlingTracker(
  holder: ZoomStateHolder,
  callContext: kotlinx.coroutines.CoroutineScope
) {
  val flingState = R2.d_2()
  var cancelled = false
  try {
    with(V0.c_2) { f(holder.eventChannel, holder.stateListener, flingState) }
  } catch (e: CancellationException) {
    cancelled = true
    // Cancellation is swallowed only while Ad.H_2.x still reports callContext active; otherwise it
    // is rethrown after finally runs.
    if (!Ad.H_2.x(callContext)) {
      throw e
    }
  } finally {
    val config = W2.f_2.i(holder, X2.s0_2.s) as X2.b1_2
    // Both components of the value passed to the velocity computation come from the same
    // config.e().
    val maxVelocity = u3.r_2.c(config.e(), config.e())
    // A cancelled gesture reports no velocity.
    val stopVelocity = if (cancelled) {
      0L
    } else {
      val velocity = flingState.a(maxVelocity)
      // If either velocity component is NaN, zero velocity is reported.
      if (u3.q_2.d(velocity).isNaN() || u3.q_2.e(velocity).isNaN()) 0L else velocity
    }
    holder.eventChannel.o(TransformStopped(stopVelocity))
  }
}
