package attachments

import files.FileReference
import kotlinx.serialization.Serializable

/**
 * A file attached to a message: where it is (a content uri or an asset url), the turn it belongs
 * to, and the server's id once it is uploaded.
 */
@Serializable
data class FileAttachment(
    val path: String,
    val messageId: String,
    val fileId: UriDisplay? = null,
) {
    /** A file of a loaded conversation: where to download it, the response it came with, its server file. */
    constructor(reference: FileReference, downloadUrl: String, sourceResponseId: String) :
        this(downloadUrl, sourceResponseId, UriDisplay(reference.fileId))

    /** Where the file is, under the name the media viewer reads it by. */
    val url: String get() = path
}
