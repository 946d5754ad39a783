package messages

import androidx.compose.ui.graphics.vector.ImageVector

/** A message saved before it was sent: shown as a chip that reopens it. */
data class MessageDraft(
    val title: String,
    val subtitle: String?,
    val badge: String?,
    val icon: ImageVector?,
    /** The sources and citations its answer had so far (the sources sheet shows them until the answer's details come). */
    val sources: List<*> = emptyList<Any?>(),
    val citations: List<*> = emptyList<Any?>(),
)

/** The conversation's message being written. */
data class MessageState(private val draft: MessageDraft?) {
    fun draft(): MessageDraft? = draft
}
