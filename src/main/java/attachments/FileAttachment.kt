package attachments

/**
 * A file attached to a message: where it is (a content uri or an asset url), the turn it belongs
 * to, and the server's id once it is uploaded.
 */
data class FileAttachment(
    val path: String,
    val messageId: String,
    val fileId: UriDisplay? = null,
)
