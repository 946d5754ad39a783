package app.chat2

/**
 * What an answer holds: text, or generated images.
 */
enum class ResponseKind {
    TEXT_RESPONSE,
    IMAGE_RESPONSE,
}
