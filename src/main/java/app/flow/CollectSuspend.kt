/*
 * Collects the held task into a kind-0 CollectorAdapter, so every emitted value reaches the given
 * producer's channel.
 */
package app.flow

import app.chat.dispatch.ProducerHandle

class CollectSuspend(
    @JvmField val handler: TaskHolder,
) : suspend (ProducerHandle) -> Unit {

    override suspend fun invoke(producer: ProducerHandle) {
        val collector = CollectorAdapter(producer, 0)
        this.handler.collect(collector)
    }
}
