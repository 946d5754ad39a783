package app.dispatch2

import pellevo.FileMetadata

/** The input's attachments are the input controller's: it uploads each file the user adds. */
typealias AttachmentViewModel = app.input.InputController

/** The files attached to the next message. */
data class AttachmentListState(val attachments: Set<AttachmentState>)

/** A file the user attached, by its local [uri]: uploading, then its server [metadata] or the [error] that stopped it. */
data class AttachmentState(val uri: String, val metadata: FileMetadata?, val isUploading: Boolean, val error: Throwable?) {
    fun withUploadResult(metadata: FileMetadata?, error: Throwable?) = copy(metadata = metadata, isUploading = false, error = error)
}

/** A file over the upload limit; refused before it is read. */
class FileSizeLimitException(message: String, cause: Throwable?) : IllegalArgumentException(message, cause)
