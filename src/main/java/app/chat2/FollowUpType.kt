package app.chat2

/**
 * QUERY sends a suggested question; QUICK_ANSWER and THINK_HARDER ask the answer again with
 * another model.
 */
enum class FollowUpType {
    QUERY,
    QUICK_ANSWER,
    THINK_HARDER,
}
