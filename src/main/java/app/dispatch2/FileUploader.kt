package app.dispatch2

import attachments.FileAttachment
import java.util.concurrent.ConcurrentHashMap
import pellevo.FileMetadata

/** The files the user uploaded, by the id the server gave each. */
class FileUploader {
    /** The local uri each uploaded file came from. */
    val localUris: MutableMap<String, String> = ConcurrentHashMap()

    /** The server's metadata of each uploaded file (its asset uri among it). */
    val uploadedFiles: MutableMap<String, FileMetadata> = ConcurrentHashMap()

    /**
     * Makes the uploaded attachments of a message known again before it is resent, so the echo of
     * the resent message shows them from their local uris.
     */
    fun restore(attachments: List<FileAttachment>) {
        for (attachment in attachments) {
            val fileId = attachment.fileId ?: continue
            localUris[fileId.value] = attachment.path
        }
    }
}
