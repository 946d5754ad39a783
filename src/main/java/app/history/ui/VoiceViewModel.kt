package app.history.ui

import apiresult.ApiFailure
import apiresult.ApiResult
import apiresult.ApiSuccess
import grok.conversation.ConversationRepo
import grok.conversation.PageSource
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pellevo.Conversation

/**
 * One list of the history (the recent conversations, or the pinned ones): its conversations from [cache] a page at a
 * time, the one picked for the actions sheet or for renaming, and the confirmation its deletion waits for. Opening a
 * conversation goes through [actions]. [isGatedOnDebugMenu]: null shows the list always, false never, true while
 * [predicate] holds.
 */
class VoiceViewModel(
    private val isGatedOnDebugMenu: Boolean?,
    private val cache: ConversationRepo,
    private val actions: PageSource,
    coroutineScope: CoroutineContext,
    private val predicate: (() -> Boolean)? = null,
) {
    private val scope = CoroutineScope(coroutineScope)
    private val mutableState = MutableStateFlow<ItemListUiState>(ItemListData(isLoadingMore = true))
    val state: StateFlow<ItemListUiState> = mutableState

    /** A change made on the server (pin, rename, delete) that other lists show too; or a failure's message. */
    val changes = MutableSharedFlow<ApiResult<*>>(extraBufferCapacity = 8)

    private var loading: Job? = null

    private val data: ItemListData get() = mutableState.value as ItemListData

    val isEnabled: Boolean
        get() = when (isGatedOnDebugMenu) {
            null -> true
            false -> false
            true -> predicate?.invoke() == true
        }

    /** Loads the first page again. */
    fun refresh() {
        loading?.cancel()
        mutableState.update { (it as ItemListData).copy(isLoadingMore = true) }
        loading = scope.launch { load(null) }
    }

    /** Loads the next page, when there is one and none is loading. */
    fun loadMore() {
        val cursor = data.cursor ?: return
        if (data.isLoadingMore) return
        mutableState.update { (it as ItemListData).copy(isLoadingMore = true) }
        loading = scope.launch { load(cursor) }
    }

    private suspend fun load(cursor: String?) {
        if (!isEnabled) {
            mutableState.value = ItemListData()
            return
        }
        when (val page = cache.page(cursor)) {
            is ApiSuccess -> mutableState.update {
                val loaded = if (cursor == null) emptyList<Any?>() else (it as ItemListData).items
                (it as ItemListData).copy(items = loaded + page.value.conversations, cursor = page.value.nextPageToken, isLoadingMore = false)
            }
            is ApiFailure -> {
                mutableState.update { (it as ItemListData).copy(isLoadingMore = false) }
                changes.emit(page)
            }
        }
    }

    fun open(conversationId: String) = scope.launch { actions.open(conversationId) }

    /** Opens the actions sheet of the conversation of the list with id [conversationId]. */
    fun select(conversationId: String) = mutableState.update { list ->
        val conversation = (list as ItemListData).items.firstOrNull { (it as Conversation).conversation_id == conversationId } as Conversation?
        list.copy(actionableItem = conversation?.let(::SelectedConversation))
    }

    fun dismissSheet() = mutableState.update { (it as ItemListData).copy(actionableItem = null) }

    /** The sheet's conversation is renamed: the sheet gives way to the rename. */
    fun startEditing() = mutableState.update { (it as ItemListData).copy(actionableItem = null, editableItem = it.actionableItem) }

    fun dismissEditing() = mutableState.update { (it as ItemListData).copy(editableItem = null) }

    fun rename(title: String) {
        val conversation = (data.editableItem as? SelectedConversation)?.conversation ?: return
        dismissEditing()
        change { cache.rename(conversation.conversation_id, title) }
    }

    /** Pins the sheet's conversation, or unpins a pinned one. */
    fun togglePin() {
        val conversation = (data.actionableItem as? SelectedConversation)?.conversation ?: return
        dismissSheet()
        change { cache.setPinned(conversation.conversation_id, !conversation.starred) }
    }

    /** The sheet's delete: it waits for its confirmation. */
    fun askDelete() = mutableState.update { (it as ItemListData).copy(isDeleteConfirmationPending = true) }

    fun dismissDelete() = mutableState.update { (it as ItemListData).copy(actionableItem = null, isDeleteConfirmationPending = false) }

    fun confirmDelete() {
        val conversation = (data.actionableItem as? SelectedConversation)?.conversation ?: return
        dismissDelete()
        change { cache.delete(conversation.conversation_id) }
    }

    private fun change(call: suspend () -> ApiResult<*>) = scope.launch { changes.emit(call()) }
}
