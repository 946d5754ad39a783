package app.history.ui

import history.HistoryEntry
import android.app.Activity
import app.ui.snackbar.showSnackbar
import apiresult.ApiFailure
import apiresult.ApiSuccess
import chat.ChatState
import components.CardContent
import conversation.ConversationId
import grok.chat.GrokSearchController
import grok.chat.SearchEmpty
import grok.chat.SearchService
import grok.chat.SearchState
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import keys.ItemKey
import kotlin.coroutines.CoroutineContext
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pellevo.Conversation

/**
 * The history page: the [recent] and [pinned] lists as sections (the conversation on the home page, [activeConversation],
 * highlighted; dates by [dateFormatter]), their sheets, renames and deletions, and the search of the conversations
 * through [searchService] while the search field holds text. A change made on the server shows in both lists.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HistoryViewModel(
    private val recent: VoiceViewModel,
    private val pinned: VoiceViewModel,
    private val searchService: SearchService,
    private val dateFormatter: DateTimeFormatter,
    activeConversation: StateFlow<ChatState.Ref?>,
    private val context: CoroutineContext,
) : HistoryProvider, HistoryEntry {
    private val scope = CoroutineScope(context)
    private val query = MutableStateFlow("")
    private val search = MutableStateFlow<GrokSearchController?>(null)
    private val failures = MutableSharedFlow<String>(extraBufferCapacity = 8)
    private val openedIds = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The conversations opened from here, by id: the page shows home then. */
    val opened: SharedFlow<String> = openedIds

    val recentState: StateFlow<SectionState> = section(recent, activeConversation)
    val pinnedState: StateFlow<SectionState> = section(pinned, activeConversation)

    /** The history's media: no listing of it comes from the server, so it stays empty. */
    val mediaState: StateFlow<SectionState> = MutableStateFlow(SectionEmpty)

    val mainState: StateFlow<HistoryMainState> = combine(query, recent.state, pinned.state) { query, recentList, pinnedList ->
        val pinnedEditing = (pinnedList as ItemListData).editableItem as SelectedConversation?
        val editing = (recentList as ItemListData).editableItem as SelectedConversation? ?: pinnedEditing
        HistoryMainState(query, editing?.let { item(it.conversation, it === pinnedEditing) })
    }.stateIn(scope, SharingStarted.Eagerly, HistoryMainState())

    /** The search's results while the field holds text. */
    val searchState: StateFlow<SearchState> = search.flatMapLatest { it?.state ?: flowOf(SearchEmpty) }
        .stateIn(scope, SharingStarted.Eagerly, SearchEmpty)

    init {
        scope.launch {
            merge(recent.changes, pinned.changes).collect {
                when (it) {
                    is ApiSuccess -> refresh()
                    is ApiFailure -> failures.emit(it.message.orEmpty())
                }
            }
        }
        refresh()
    }

    fun refresh() {
        recent.refresh()
        pinned.refresh()
    }

    /** The suspending form of [refresh] as its function reference calls it, with the caller's continuation: it does not suspend. */
    fun refresh(continuation: kotlin.coroutines.Continuation<Any?>): Any? {
        refresh()
        return Unit
    }

    /** The history's actions are its events. */
    fun onAction(action: HistoryMainEvent) = onEvent(action)

    fun open(conversationId: String) {
        recent.open(conversationId)
        openedIds.tryEmit(conversationId)
    }

    /** Opens conversations by their id (EventCollector kind 2: a conversation event opens its conversation). */
    val navigator = Navigator()

    inner class Navigator {
        fun open(conversationId: ConversationId) = open(conversationId.value)
    }

    fun onEvent(event: HistoryMainEvent) {
        when (event) {
            HistoryMainEvent.LoadMore -> recent.loadMore()
            is HistoryMainEvent.ItemClicked -> open(event.item.conversation.conversation_id)
            is HistoryMainEvent.ItemLongClicked -> listFor(event.item).select(event.item.conversation)
            is HistoryMainEvent.ItemMenuClicked -> listFor(event.item).select(event.item.conversation)
            HistoryMainEvent.PinnedSheetDismissed -> pinned.dismissSheet()
            HistoryMainEvent.PinnedPinClicked -> pinned.togglePin()
            HistoryMainEvent.PinnedEditClicked -> pinned.startEditing()
            HistoryMainEvent.PinnedDeleteClicked -> pinned.askDelete()
            HistoryMainEvent.PinnedDeleteDismissed -> pinned.dismissDelete()
            HistoryMainEvent.PinnedDeleteConfirmed -> pinned.confirmDelete()
            HistoryMainEvent.RecentSheetDismissed -> recent.dismissSheet()
            HistoryMainEvent.RecentPinClicked -> recent.togglePin()
            HistoryMainEvent.RecentEditClicked -> recent.startEditing()
            HistoryMainEvent.RecentDeleteClicked -> recent.askDelete()
            HistoryMainEvent.RecentDeleteDismissed -> recent.dismissDelete()
            HistoryMainEvent.RecentDeleteConfirmed -> recent.confirmDelete()
            HistoryMainEvent.EditDismissed -> {
                recent.dismissEditing()
                pinned.dismissEditing()
            }
            is OnItemTitleChanged -> recent.rename(event.title)
            is OnPinnedItemTitleChanged -> pinned.rename(event.title)
            is HistoryMainEvent.SearchQueryChanged -> search(event.query)
            // No media is listed, so none is picked or deleted.
            else -> Unit
        }
    }

    /** Tells the user, on [activity], of the changes the server refused. */
    suspend fun collectEffects(activity: Activity?, scope: CoroutineScope) {
        failures.collect { message -> if (activity != null) showSnackbar(activity, message) }
    }

    private fun search(text: String) {
        query.value = text
        val controller = search.value
        when {
            text.isBlank() -> {
                controller?.onCleared()
                search.value = null
            }
            controller == null -> search.value = GrokSearchController(text.trim(), context, searchService, this)
            else -> controller.setKeyword(text.trim())
        }
    }

    private fun listFor(item: HistoryItem) = if (item.inPinnedSection) pinned else recent

    private fun section(list: VoiceViewModel, activeConversation: StateFlow<ChatState.Ref?>): StateFlow<SectionState> =
        combine(list.state, activeConversation) { state, active ->
            val data = state as ItemListData
            when {
                data.items.isEmpty() && data.isLoadingMore -> SectionLoading
                data.items.isEmpty() -> SectionEmpty
                else -> SectionLoaded(
                    items = data.items.map { item(it as Conversation, list === pinned) }.toImmutableList(),
                    // The sheet gives way to the confirmation of its delete.
                    selectedItem = (data.actionableItem as SelectedConversation?)?.takeUnless { data.isDeleteConfirmationPending }
                        ?.let { item(it.conversation, list === pinned) },
                    showDeleteDialog = data.isDeleteConfirmationPending,
                    highlightedId = active?.let { ItemKey(it.id) },
                    hasMore = data.cursor != null,
                )
            }
        }.stateIn(scope, SharingStarted.Eagerly, SectionLoading)

    private fun item(conversation: Conversation, inPinnedSection: Boolean) = HistoryItem(
        conversation,
        CardContent(conversation.title, conversation.modify_time?.let { dateFormatter.format(it.atZone(ZoneId.systemDefault())) }),
        inPinnedSection,
    )
}
