package grok.voice.rpc

import kotlinx.serialization.Serializable

/**
 * A ping sent over the voice room's RPC channel, with the time it was sent.
 */
@Serializable(with = PingPayloadSerializer::class)
data class PingPayload(
    val type: String,
    val timestamp: Long,
)
