package app.chat2

import app.tasks.ScheduledTask

/**
 * What the chat screen reports to its component. Open: an answer's thumbs-down text (NegativeFeedbackGiven) is one,
 * which the answer's event sink turns into its FeedbackPressed before the component sees it.
 */
interface ChatEvent

/** Ask the last answer again. */
data object RegenerateRequested : ChatEvent

data object RegenerateAllRequested : ChatEvent

/** The rate limit was met: the upgrade is offered. */
data object RateLimitReached : ChatEvent

/** The image being generated is enough: stop. */
data object ImageGenerationFinished : ChatEvent

/** A rate-limited turn is to be retried. */
data class RateLimitedItem(val item: ConversationTurn) : ChatEvent

/** The user's own message. */
sealed interface UserAction : ChatEvent

/** Long press: the message is selected and copied. */
data class ToggleAndCopy(val item: ConversationTurn) : UserAction

data class ToggleSelected(val item: ConversationTurn) : UserAction

/** The message is taken back into the input to be edited. */
data class SelectItem(val item: ConversationTurn) : UserAction

data class PhotosOpenedFromCard(val index: Int, val images: List<String>) : UserAction

/** The buttons under an answer. */
sealed interface FeedbackEvent : ChatEvent

data class CopyPressed(val item: ConversationTurn) : FeedbackEvent

data class RegeneratePressed(val item: ConversationTurn) : FeedbackEvent

data class SharePressed(val item: ConversationTurn, val text: String?) : FeedbackEvent

data class FeedbackPressed(val item: ConversationTurn, val feedback: ConversationFeedback?) : FeedbackEvent

/**
 * Thumbs down under an answer: without [feedback] it asks for the text (the feedback sheet opens);
 * with it, the answer's event sink sends it as the answer's FeedbackPressed.
 */
data class NegativeFeedbackGiven(val feedback: String? = null) : ChatEvent {
    /** As compiled calls make it: [defaults] is the mask of the parameters left to their defaults. */
    constructor(feedback: String, @Suppress("UNUSED_PARAMETER") defaults: Int) : this(feedback)
}

/** The parts of an answer. */
sealed interface ItemEvent : ChatEvent

/** A follow-up suggestion was tapped. */
data class FollowUpSelected(val followUp: FollowUp) : ItemEvent

data class CardCitationClicked(val item: ConversationTurn, val cardAttachmentId: CardAttachmentId) : ItemEvent

/** The deep-search steps are opened or closed. */
data class ToggleDeepSearch(val item: ConversationTurn) : ItemEvent

/** The thinking is opened or closed. */
data class ToggleDetails(val item: ConversationTurn) : ItemEvent

data class PhotosOpened(val index: Int, val images: List<String>) : ItemEvent

/** The answer proposes a scheduled task: its sheet is shown. */
data class TaskRequested(val task: ScheduledTask) : ChatEvent

/** An answer the user did not like; the category tells why. */
abstract class NegativeFeedback : ConversationFeedback()

/** A reason picked from the list. */
data class CategoryFeedback(override val category: String) : NegativeFeedback()

data object PositiveFeedback : ConversationFeedback() {
    override val category: String get() = "positive"
}

/** What an error offers: to sign in, to upgrade, or to ask again. */
enum class ErrorAction { LOGIN, UPGRADE, RETRY }

typealias ErrorType = ErrorAction

/** What the chat sends the screen once: a reload failed. */
data object ReloadFailed

/** The chat screen's component: the conversation's state, its one-off signals and its sheet. */
interface ChatHost {
    val sheetController: Any
    val state: kotlinx.coroutines.flow.StateFlow<GrokConversationState>
    val listState: kotlinx.coroutines.flow.Flow<Any?>

    fun onChatEvent(chatEvent: ChatEvent)
}

typealias ChatViewModel = GrokChatController
