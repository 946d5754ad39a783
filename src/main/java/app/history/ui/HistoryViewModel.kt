package app.history.ui

import history.HistoryEntry
import android.app.Activity
import app.ui.snackbar.showSnackbar
import apiresult.ApiFailure
import apiresult.ApiSuccess
import chat.ChatState
import conversation.ConversationId
import grok.chat.GrokSearchController
import grok.chat.SearchEmpty
import grok.chat.SearchService
import grok.chat.SearchState
import java.time.ZoneId
import java.time.format.DateTimeFormatter
import grok.chat.ConversationTitleItem
import app.ui.search.SearchViewModel
import melbedor.AssetMetadata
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
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import pellevo.Conversation
import U.ConversationRef

/**
 * The history page: the [recent] and [pinned] lists as sections (the conversation on the home page, [activeConversation],
 * highlighted; dates by [dateFormatter]), their sheets, renames and deletions; the user's images ([media]), each opened in
 * the viewer by a tap; and the search of the conversations through [searchService] while the search bar holds text. A
 * change made on the server shows in both lists.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class HistoryViewModel(
    private val recent: VoiceViewModel,
    private val pinned: VoiceViewModel,
    private val media: HistoryMedia,
    private val searchService: SearchService,
    private val dateFormatter: DateTimeFormatter,
    activeConversation: StateFlow<ChatState.Ref?>,
    private val context: CoroutineContext,
) : HistoryProvider, HistoryEntry {
    private val scope = CoroutineScope(context)
    private val search = MutableStateFlow<GrokSearchController?>(null)
    private val failures = MutableSharedFlow<String>(extraBufferCapacity = 8)
    private val openedIds = MutableSharedFlow<String>(extraBufferCapacity = 1)

    /** The conversations opened from here, by id: the page shows home then. */
    val opened: SharedFlow<String> = openedIds

    val recentState: StateFlow<SectionState> = section(recent, activeConversation)
    val pinnedState: StateFlow<SectionState> = section(pinned, activeConversation)

    /** The history's media: the user's images, newest first. */
    val mediaState: StateFlow<SectionState> = media.state.map { data ->
        when {
            data.items.isEmpty() && data.isLoadingMore -> SectionLoading
            data.items.isEmpty() -> SectionEmpty
            else -> HistoryListState(
                data.items.map { ListItem(ConversationTitleItem(ConversationId((it as AssetMetadata).asset_id), HistoryMedia.url(it), ""), false, true, false) }
                    .toImmutableList(),
                data.cursor != null, null, false, null,
            )
        }
    }.stateIn(scope, SharingStarted.Eagerly, SectionLoading)

    /** The image of the media opened in the viewer. */
    val openedMedia = MutableStateFlow<ListItem?>(null)

    /** The search bar: its text searches the conversations (a blank one shows the lists). */
    val searchBar = SearchViewModel(scope, { search(it) }, {})

    val mainState: StateFlow<HistoryMainState> = combine(recent.state, pinned.state) { recentList, pinnedList ->
        val pinnedEditing = (pinnedList as ItemListData).editableItem as SelectedConversation?
        val editing = (recentList as ItemListData).editableItem as SelectedConversation? ?: pinnedEditing
        val pinnedSection = editing != null && editing === pinnedEditing
        HistoryMainState(editing?.let { item(it.conversation, if (pinnedSection) pinnedList else recentList) }, pinnedSection)
    }.stateIn(scope, SharingStarted.Eagerly, HistoryMainState())

    /** The search's results while the bar holds text. */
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
        media.refresh()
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

    /** Opens the conversation a search result names (c_2 kind 11 hands it the result's ConversationRef). */
    val opener: (Any?) -> Unit = { open((it as ConversationRef).conversationId.value) }

    /** Opens conversations by their id (EventCollector kind 2: a conversation event opens its conversation). */
    val navigator = Navigator()

    inner class Navigator {
        fun open(conversationId: ConversationId) = open(conversationId.value)
    }

    fun onEvent(event: HistoryMainEvent) {
        when (event) {
            HistoryMainEvent.LoadMore -> recent.loadMore()
            is HistoryMainEvent.ItemClicked -> open(event.item.historyItem.id.value)
            is HistoryMainEvent.ItemLongClicked -> listFor(event.item).select(event.item.historyItem.id.value)
            is HistoryMainEvent.ItemMenuClicked -> listFor(event.item).select(event.item.historyItem.id.value)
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
            HistoryMainEvent.LoadMoreMedia -> media.loadMore()
            is HistoryMainEvent.MediaClicked -> openedMedia.value = event.item
            // The assets service's calls in the build list the media and delete none: no image's sheet opens.
            else -> Unit
        }
    }

    /** Tells the user, on [activity], of the changes the server refused. */
    suspend fun collectEffects(activity: Activity?, scope: CoroutineScope) {
        failures.collect { message -> if (activity != null) showSnackbar(activity, message) }
    }

    private fun search(text: String) {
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

    /** The list of the section whose rows [item] is one of. */
    private fun listFor(item: ListItem) = if ((pinnedState.value as? HistoryListState)?.items?.any { it === item } == true) pinned else recent

    private fun section(list: VoiceViewModel, activeConversation: StateFlow<ChatState.Ref?>): StateFlow<SectionState> =
        combine(list.state, activeConversation) { state, active ->
            val data = state as ItemListData
            when {
                data.items.isEmpty() && data.isLoadingMore -> SectionLoading
                data.items.isEmpty() -> SectionEmpty
                else -> HistoryListState(
                    items = data.items.map { item(it as Conversation, data) }.toImmutableList(),
                    canLoadMore = data.cursor != null,
                    actionableItem = (data.actionableItem as SelectedConversation?)?.let { item(it.conversation, data) },
                    isDeleteConfirmationVisible = data.isDeleteConfirmationPending,
                    activeConversationId = active?.id,
                )
            }
        }.stateIn(scope, SharingStarted.Eagerly, SectionLoading)

    /** A conversation as its section's entry: being renamed when it is the one [list] edits. */
    private fun item(conversation: Conversation, list: ItemListData) = ListItem(
        ConversationTitleItem(
            ConversationId(conversation.conversation_id), conversation.title,
            conversation.modify_time?.let { dateFormatter.format(it.atZone(ZoneId.systemDefault())) }.orEmpty(),
        ),
        isEditing = (list.editableItem as SelectedConversation?)?.conversation?.conversation_id == conversation.conversation_id,
        isEnabled = true,
        isLoading = false,
    )
}
