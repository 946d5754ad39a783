/*
 * Session settings for serialization; the snake_case property names become the encoded keys as
 * written.
 */
package grok.voice

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.voice.SessionUpdate")
public data class SessionUpdate(
    public val voice: String,
    public val enable_search: Boolean,
    public val turn_detection: TurnDetection,
    public val instructions: String,
)
