package app.chat2

/**
 * Why a turn has no answer: the text shown, and the failure's own message where it is worth
 * showing.
 */
data class ErrorInfo(
    val title: String,
    val message: String? = null,
)
