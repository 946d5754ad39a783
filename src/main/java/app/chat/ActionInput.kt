/*
 * Serializable input holding a required query and an optional URL, null by default.
 */
package app.chat

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("ai.x.grok.conversation.adapter.ActionInput")
data class ActionInput(
    val url: String?=null,
    val query: String
)
