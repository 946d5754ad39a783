package app.attachments

import attachments.UriDisplay

/** A file attachment as PreviewChatComponent writes it: where the file is and its stable key (its id), of no turn yet. */
fun FileAttachment(url: String, key: String): attachments.FileAttachment =
    attachments.FileAttachment(path = url, messageId = "", fileId = UriDisplay(key))
