package app.chat2

/**
 * A card the server attaches to an answer, keyed by its CardAttachmentId.
 */
interface CardAttachment
