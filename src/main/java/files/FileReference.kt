package files

/**
 * A file of a conversation as the server keeps it: its id, the conversation, and the name it was
 * uploaded under where known.
 */
data class FileReference(
    val fileId: String,
    val conversationId: String,
    val originalName: String?,
)
