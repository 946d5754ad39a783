package app.callbacks

/** The actions under an answer (its action bar); StateActionLambda kind 0 turns each into its chat event. */
sealed interface MessageAction

data object CopyAction : MessageAction

data object RetryAction : MessageAction

data object ShareAction : MessageAction

data object DismissAction : MessageAction

/** A rating of the answer; [isSelected] while the answer has it. */
sealed interface RatingAction : MessageAction {
    val isSelected: Boolean
}

data class ThumbsUpAction(override val isSelected: Boolean) : RatingAction

/** Thumbs down opens the feedback sheet (its click goes through FeedbackCallback). */
data class ThumbsDownAction(val isSelected: Boolean) : MessageAction
