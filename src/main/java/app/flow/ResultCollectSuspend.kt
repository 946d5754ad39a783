/*
 * Handles one receive result for a collecting loop. Successful values are stored in the shared
 * ref, and a failure carrying a cause rethrows it. A plain close emits the stored value and then
 * marks the ref with DoneMarker.
 */
package app.flow

import app.chat.dispatch.ReceiveFailure
import app.chat.dispatch.ReceiveResult
import app.flow.internal.DoneMarker
import app.flow.internal.NullMarker
import kotlin.jvm.internal.Ref

class ResultCollectSuspend(
    @JvmField val collector: FlowCollector<Any?>,
    @JvmField val containerRef: Ref.ObjectRef<Any?>,
) : suspend (ReceiveResult) -> Unit {

    override suspend fun invoke(result: ReceiveResult) {
        val holder = result.holder
        val failed = holder is ReceiveFailure
        if (!failed) {
            this.containerRef.element = holder
        }
        if (failed) {
            val error = result.exceptionOrNull()
            if (error != null) {
                throw error
            }
            // On a normal close, emit the value still pending
            val last = this.containerRef.element
            if (last != null) {
                // NullMarker stands for a real null value, so it is turned back into null before
                // emitting.
                this.collector.emit(if (last === NullMarker) null else last)
            }
            this.containerRef.element = DoneMarker
        }
    }
}
