/*
 * Wraps a card attachment's string id as a serializable inline value.
 */
package app.chat2

import kotlinx.serialization.Serializable

@Serializable
@JvmInline
value class CardAttachmentId(val id: String)
