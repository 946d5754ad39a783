package app.history.ui

/** The history's feature switches. */
class HistoryFeatureFlags(private val conversationPinning: Boolean = true) {
    /** Whether conversations can be pinned and the pinned list shows. */
    fun isConversationPinningEnabled(): Boolean = conversationPinning
}

/** The starred filter a history list asks the server with ([kind] 1: every conversation). */
class PermissionsSerializer(private val kind: Int, private val capture: Any?) : () -> Boolean? {
    override fun invoke(): Boolean? = capture as Boolean?
}

/** The pinned list's filter: the starred conversations, while [featureFlagsRepo] lets them be pinned (else all). */
class FeedbackContext(private val featureFlagsRepo: HistoryFeatureFlags, continuation: Any?) : () -> Boolean? {
    override fun invoke(): Boolean? = true.takeIf { featureFlagsRepo.isConversationPinningEnabled() }
}

/** What a search of the history belongs to: the history screen. */
interface HistoryProvider
