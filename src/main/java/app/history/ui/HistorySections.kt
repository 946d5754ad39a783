package app.history.ui

import components.CardContent
import conversation.ConversationId
import grok.chat.ConversationTitleItem
import keys.ItemKey
import pellevo.Conversation

/** An entry of a history section as its rows and thumbnails take it. */
typealias HistoryItem = ListItem

/** A section's loaded list. */
typealias SectionLoaded = HistoryListState

/** What a section of the history shows: loading, empty, or its list ([HistoryListState]). */
typealias SectionState = HistoryUiState

data object SectionLoading : HistoryUiState

data object SectionEmpty : HistoryUiState

/** An entry's id. */
val ConversationTitleItem.id: ConversationId get() = conversationId

/** An entry's name: a conversation's title, a media entry's image url. */
val ConversationTitleItem.name: String get() = conversationTitle

/** What an entry's card shows: its name and date; for a media entry the image its name is the url of. */
val ListItem.content: CardContent get() = CardContent(historyItem.name, historyItem.dateLabel.ifEmpty { null }, historyItem.name)

/** What an entry is known by in the lists and the shared transitions. */
val ListItem.sharedKey: ItemKey get() = ItemKey(historyItem.id.value)

/** The entry whose actions sheet is open: the sheet gives way to the confirmation of its delete. */
val HistoryListState.selectedItem: ListItem? get() = actionableItem.takeUnless { isDeleteConfirmationVisible }

val HistoryListState.showDeleteDialog: Boolean get() = isDeleteConfirmationVisible

/** The conversation on the home page. */
val HistoryListState.highlightedId: ItemKey? get() = activeConversationId?.let(::ItemKey)

val HistoryListState.hasMore: Boolean get() = canLoadMore

/** The history page as a whole: the conversation being renamed, and whether its section is the pinned one. */
data class HistoryMainState(val editing: ListItem? = null, val editingPinned: Boolean = false)

/** A conversation a history list holds for its sheet or its rename. */
data class SelectedConversation(val conversation: Conversation) : SelectedHistoryItem
