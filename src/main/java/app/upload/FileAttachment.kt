package app.upload

import kotlinx.serialization.KSerializer

typealias FileAttachment = attachments.FileAttachment

/** How a file attachment is written in the image API's messages. */
val FileAttachmentSerializer: KSerializer<FileAttachment> = FileAttachment.serializer()
