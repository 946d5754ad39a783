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
    /** The response the failed answer would have followed. */
    val parentResponseId: String? = null,
)
