package app.bitmap.decode

import kotlin.jvm.internal.Ref

/** Hands each data event to the callback and waits for the next one until a closing or failure event arrives. */
class FlowCollectorCoroutine(
    dispatchTag: Ref.ObjectRef<Any?>,
    flowIndices: EventStream,
) : suspend (Function1<Any?, Any?>) -> Unit {
  private val stateRef = dispatchTag
  private val owner = flowIndices
  override suspend fun invoke(sourceTag: Function1<Any?, Any?>) {
    while (true) {
      val state = stateRef.element
      // The current state is checked before any receive, so an initial closing event returns
      // without reading.
      if (state is ClosedEvent || state is FailedEvent) return
      (state as? DataEvent)?.let { sourceTag(it) }
      stateRef.element = owner.events?.receive() as StreamEvent?
    }
  }
}
