package app.chat2

/**
 * Why a turn has no answer: the text shown, and the failure's own message where it is worth
 * showing, and what it offers to do about it.
 */
data class ErrorInfo(
    val title: String,
    val message: String? = null,
    /** What the turn offers for it (to ask again, to sign in...), if anything. */
    val type: ErrorAction? = null,
    /** The conversation the failed turn belongs to, where the failure was made with it. */
    val conversationId: String? = null,
    /** The response the failed answer would have followed. */
    val parentResponseId: String? = null,
) {
    constructor(title: String, message: String?, conversationId: String, type: ErrorAction?) : this(title, message, type, conversationId)
}
