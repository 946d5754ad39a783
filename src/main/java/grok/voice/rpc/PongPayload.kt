package grok.voice.rpc

import kotlinx.serialization.Serializable

/**
 * The answer to a ping, carrying the ping's time back.
 */
@Serializable(with = PongPayloadSerializer::class)
data class PongPayload(
    val type: String,
    val pingTimestamp: Long,
)
