package app.history.ui

import components.CardContent
import kotlinx.collections.immutable.ImmutableList
import keys.ItemKey
import pellevo.Conversation

/** A conversation as a history section lists it: its card, whether it is pinned, and which section listed it. */
data class HistoryItem(
    val conversation: Conversation,
    val content: CardContent,
    val inPinnedSection: Boolean,
    val isLoading: Boolean = false,
) {
    val sharedKey: ItemKey get() = ItemKey(conversation.conversation_id)
}

/** What a section of the history shows. */
sealed interface SectionState

data object SectionLoading : SectionState

data object SectionEmpty : SectionState

/**
 * A section's conversations; [selectedItem] is the one whose actions sheet is open, [showDeleteDialog] asks to confirm
 * its deletion, [highlightedId] is the conversation on the home page, [hasMore] says a next page waits.
 */
data class SectionLoaded(
    val items: ImmutableList<HistoryItem>,
    val selectedItem: HistoryItem?,
    val showDeleteDialog: Boolean,
    val highlightedId: ItemKey?,
    val hasMore: Boolean,
) : SectionState

/** The history page as a whole: the search field's text (blank shows the list), and the conversation being renamed. */
data class HistoryMainState(val query: String = "", val editing: HistoryItem? = null)

/** A conversation a history list holds for its sheet or its rename. */
data class SelectedConversation(val conversation: Conversation) : SelectedHistoryItem
