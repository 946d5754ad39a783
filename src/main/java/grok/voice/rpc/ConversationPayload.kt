/*
 * Nested conversation object of the created payload, where the JSON key object maps to objType.
 */
package grok.voice.rpc

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ConversationPayload(
    @SerialName("id")
    val id: String,
    @SerialName("object")
    val objType: String
)
