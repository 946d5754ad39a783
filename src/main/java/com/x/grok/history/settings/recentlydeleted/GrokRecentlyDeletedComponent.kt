package com.x.grok.history.settings.recentlydeleted

import apiresult.ApiSuccess
import emptystate.EmptyStateModel
import grok.conversation.RecentlyDeletedConversationRepo
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import pellevo.Conversation

/** The conversations in recently deleted, as the screen lists them. */
data class AttachmentSet(val items: List<Conversation>) : EmptyStateModel

/** The confirmation of a deletion for good: hidden, or asking about one conversation. */
sealed interface ChipStyle {
    data object Hidden : ChipStyle

    data class Visible(val conversationId: String) : ChipStyle
}

/** The actions sheet of a conversation tapped in the list: hidden, or open for [conversationId]. */
sealed interface ChipStyleBanner {
    data object Hidden : ChipStyleBanner

    data class Visible(val conversationId: String) : ChipStyleBanner
}

/** What the recently deleted screen shows: its conversations (loading at first), the actions sheet open and the confirmation asked. */
data class RecentlyDeletedState(
    val attachments: AttachmentSet = AttachmentSet(emptyList()),
    val loading: Boolean = true,
    val dialog: ChipStyle = ChipStyle.Hidden,
    val banner: ChipStyleBanner = ChipStyleBanner.Hidden,
)

/**
 * Recently deleted: the conversations the user deleted, listed from [repo]; each is restored to the history
 * ([onRestored] is told) or, once confirmed, deleted for good, from the sheet a tap on it opens. [onBack] leaves the screen.
 */
class GrokRecentlyDeletedComponent(
    private val repo: RecentlyDeletedConversationRepo,
    context: CoroutineContext,
    private val onRestored: () -> Unit,
    private val onBack: () -> Unit,
) {
    private val scope = CoroutineScope(context)
    private val mutableState = MutableStateFlow(RecentlyDeletedState())
    val state: StateFlow<RecentlyDeletedState> = mutableState

    init {
        load()
    }

    sealed interface Event {
        /** A conversation of the list tapped: its actions sheet opens. */
        data class ItemClicked(val conversationId: String) : Event

        data object BackClicked : Event

        data class RestoreClicked(val conversationId: String) : Event

        /** Asks before deleting for good. */
        data class DeleteClicked(val conversationId: String) : Event

        data class DialogConfirmed(val style: ChipStyle.Visible) : Event

        data object DialogDismissed : Event

        data object DialogCancelled : Event

        /** The actions sheet was closed. */
        data object SheetDismissed : Event
    }

    fun handleEvent(event: Event) {
        when (event) {
            is Event.ItemClicked -> mutableState.update { it.copy(banner = ChipStyleBanner.Visible(event.conversationId)) }
            Event.BackClicked -> onBack()
            is Event.RestoreClicked -> scope.launch {
                mutableState.update { it.copy(banner = ChipStyleBanner.Hidden) }
                if (repo.restore(event.conversationId) is ApiSuccess) onRestored()
                load()
            }
            is Event.DeleteClicked -> mutableState.update { it.copy(dialog = ChipStyle.Visible(event.conversationId), banner = ChipStyleBanner.Hidden) }
            is Event.DialogConfirmed -> {
                mutableState.update { it.copy(dialog = ChipStyle.Hidden) }
                scope.launch {
                    repo.deleteForever(event.style.conversationId)
                    load()
                }
            }
            Event.DialogDismissed, Event.DialogCancelled -> mutableState.update { it.copy(dialog = ChipStyle.Hidden) }
            Event.SheetDismissed -> mutableState.update { it.copy(banner = ChipStyleBanner.Hidden) }
        }
    }

    private fun load() {
        scope.launch {
            val listed = repo.list()
            mutableState.update { state ->
                state.copy(attachments = if (listed is ApiSuccess) AttachmentSet(listed.value) else state.attachments, loading = false)
            }
        }
    }

    /** Makes the screen over the user's recently deleted conversations. */
    class Factory(private val repo: RecentlyDeletedConversationRepo, private val context: CoroutineContext) {
        fun create(onRestored: () -> Unit, onBack: () -> Unit) = GrokRecentlyDeletedComponent(repo, context, onRestored, onBack)
    }
}
