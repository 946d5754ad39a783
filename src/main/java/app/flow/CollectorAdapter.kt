/*
 * Forwards each emitted flow value into the producer's channel. Kinds 0 and 1 replace null with
 * NullMarker before sending. Any other kind sends null unchanged.
 */
package app.flow

import app.chat.dispatch.ProducerChannel
import app.chat.dispatch.ProducerHandle
import app.flow.internal.NullMarker

class CollectorAdapter(
    @JvmField val producer: ProducerHandle,
    @JvmField val kind: Int,
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> (producer as ProducerChannel).channel.send(value ?: NullMarker)
            1 -> (producer as ProducerChannel).channel.send(value ?: NullMarker)
            else -> (producer as ProducerChannel).channel.send(value)
        }
    }
}
