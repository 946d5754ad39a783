package app.callbacks

import app.chat2.ConversationTurn
import app.navigation.PhotoViewer

/**
 * Five callbacks handed to a child together. For the chat they are what it asks of the
 * conversation: show a task's sheet, take a message back into the input, the upgrade offer, open
 * photos, and note a limit met.
 */
class CallbackBundle(
    val taskDispatch: Any?,
    private val onDelete: Any?,
    private val onRateLimit: Any?,
    private val onPhotos: Any?,
    private val onRateLimitLogged: Any?,
) {
    @Suppress("UNCHECKED_CAST")
    fun deleteCallback(item: ConversationTurn): Any? = (onDelete as (ConversationTurn) -> Any?)(item)

    @Suppress("UNCHECKED_CAST")
    fun rateLimitCallback(reason: String): Any? = (onRateLimit as (String) -> Any?)(reason)

    @Suppress("UNCHECKED_CAST")
    fun photosCallback(viewer: PhotoViewer): Any? = (onPhotos as (PhotoViewer) -> Any?)(viewer)

    @Suppress("UNCHECKED_CAST")
    fun rateLimitLogger(source: String): Any? = (onRateLimitLogged as (String) -> Any?)(source)
}
