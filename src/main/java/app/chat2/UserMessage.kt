/*
 * Holds a user's chat message with its attachments and a selection flag; withSelected returns a
 * copy with only that flag changed.
 */
package app.chat2

data class UserMessage(
    val id: String = "local_default_user_message_id",
    val parentResponseId: String? = null,
    val message: String,
    val fileAttachments: List<FileAttachment> = emptyList(),
    val selected: Boolean = false
) {
    fun withSelected(selected: Boolean): UserMessage =
        copy(selected = selected)
}
