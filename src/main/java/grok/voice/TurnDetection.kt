/*
 * Serializable turn detection setting; @Required makes decoding fail when type is absent despite
 * its default.
 */
package grok.voice

import kotlinx.serialization.Required
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.voice.TurnDetection")
public data class TurnDetection(
    @Required public val type: String = "server_vad",
)
