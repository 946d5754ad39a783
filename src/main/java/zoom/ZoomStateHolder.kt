/*
 * Holds the gesture configuration and an event channel shared by the pointer input node and the
 * loops that drain it. The node is built from this holder and attached in init. updateState
 * replaces the callbacks freely but resets the node only when the state or the transforming flag
 * changes.
 */
package zoom

public class ZoomStateHolder(
  public var state: A5.b_2,
  public var transformFlow: Function1<*, *>,
  public var isTransforming: Boolean,
  public var onTransformStopped: A2.g_2
) : W2.n(), W2.l_2 {
  public val stateListener: MessageTiming = MessageTiming(this, 0)
  public val gestureListener: MessageTiming = MessageTiming(this, 1)
  /**
   * Capacity is given as Int.MAX_VALUE, so the buffer is effectively unbounded.
   */
  public val eventChannel: kotlinx.coroutines.channels.Channel<Any> = id.a_2.b(Int.MAX_VALUE, 6, null)
  public val eventSink: androidx.compose.ui.input.pointer.SuspendingPointerInputModifierNode = Q2.F_2.a(B1.S_2(4, this))

  init {
    this.f1(eventSink)
  }

  public fun updateState(
    state: A5.b_2,
    transformFlow: Function1<*, *>,
    isTransforming: Boolean,
    onTransformStopped: A2.g_2
  ) {
    this.transformFlow = transformFlow
    this.onTransformStopped = onTransformStopped
    // Restart pointer input handling only when the state or mode changes.
    if (this.state != state || this.isTransforming != isTransforming) {
      this.state = state
      this.isTransforming = isTransforming
      // Resetting the node restarts its pointer handling under the new state or mode.
      eventSink.h1()
    }
  }
}
