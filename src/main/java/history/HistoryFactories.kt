package history

import app.history.ui.HistoryViewModel
import app.history.ui.HistoryMedia
import app.history.ui.VoiceViewModel
import bindings.ContextBinding
import chat.ChatState
import dagger.internal.Provider
import deps.DependencyTriple
import grok.chat.SearchService
import java.time.format.DateTimeFormatter
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.flow.StateFlow
import sidebar.SidebarFactoryImpl

/** The history list's factory, as the user graph builds it: the history page over its lists, with the search and dates. */
class HistoryListFactoryImpl(val binding: ContextBinding) {
    fun create(recent: VoiceViewModel, pinned: VoiceViewModel, media: HistoryMedia, activeConversation: StateFlow<ChatState.Ref?>): HistoryViewModel =
        HistoryViewModel(
            recent, pinned, media, (binding.first as Provider<*>).get() as SearchService, (binding.second as Provider<*>).get() as DateTimeFormatter,
            activeConversation, binding.mainContext,
        )
}

/** The history screen's factory, over the history list's, as the user graph builds it: the history page of the sidebar's lists and media. */
class HistoryFactoryImpl(val dependencies: DependencyTriple) {
    @Suppress("UNCHECKED_CAST")
    fun create(sidebar: SidebarFactoryImpl): HistoryViewModel =
        ((dependencies.first as Provider<*>).get() as HistoryListFactoryImpl)
            .create(sidebar.conversations, sidebar.pinnedConversations, sidebar.media, dependencies.second as StateFlow<ChatState.Ref?>)

    val mainContext: CoroutineContext get() = dependencies.third as CoroutineContext
}
