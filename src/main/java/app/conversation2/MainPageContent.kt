package app.conversation2

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalSharedTransitionApi
import androidx.compose.animation.SharedTransitionLayout
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import ai.x.grok.GrokApplication
import app.chat.dispatch.Composers
import app.mediaviewer.MediaViewerComponent
import app.mediaviewer.MediaViewerContent
import app.ui.search.SearchContent
import app.ui.search.SearchUiState
import attachments.FileAttachment
import io.intercom.android.sdk.m5.home.ui.c_2
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import app.history.ui.HistoryListState
import app.history.ui.HistoryMainState
import app.history.ui.ListItem
import app.history.ui.content
import app.history.ui.id
import app.history.ui.HistoryMainEvent
import app.history.ui.HistoryTextField
import app.history.ui.HistoryViewModel
import app.history.ui.OnItemTitleChanged
import app.history.ui.OnPinnedItemTitleChanged
import app.history.ui.HistoryMainContent
import components.CardContent
import components.EmptyState
import components.HistoryCard
import design.SharedElementScope
import dialogs.ConfirmDialog
import dialogstyles.DialogStyle
import grok.chat.SearchEmpty
import grok.chat.SearchError
import grok.chat.SearchIdle
import grok.chat.SearchResults
import loading.LoadingIndicator
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.R
import app.grok.ui.AppSupport
import app.grok.ui2.RecentlyDeletedScreen
import app.callback.PageCallback
import app.composables.ConversationSource
import app.conversation.ChatRoot
import app.conversation.ChildPagesRenderer
import app.state.MainPage
import app.settings.SettingsContent
import com.arkivanov.decompose.extensions.compose.pages.ChildPages
import com.arkivanov.decompose.extensions.compose.pages.PagesScrollAnimation
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import theme.AppTheme
import sharing.ShareContent

/** The root's main page: once the user's graph has made it, its pager of history and home, or the settings (or a share link's conversation) while open; over it the tasks and the task editor. */
@Composable
fun MainPageContent(page: MainPage, modifier: Modifier) {
    val slot by page.main.subscribeAsState()
    val main = slot.child?.instance ?: return
    val paywall by main.paywall.collectAsState()
    paywall?.let {
        app.actions.ComposableInvoker(0, 0, it, modifier).invoke(app.chat.dispatch.Composers.wrap(androidx.compose.runtime.currentComposer), 0)
        return
    }
    val share by main.share.collectAsState()
    share?.let {
        ShareContent(it, modifier)
        return
    }
    val settings by main.settings.subscribeAsState()
    settings.child?.instance?.let { page ->
        SettingsContent(page, modifier.fillMaxSize())
        return
    }
    val tasks by main.tasks.subscribeAsState()
    val editor by main.editor.subscribeAsState()
    editor.child?.instance?.let { return TaskEditorContent(it) }
    tasks.child?.instance?.let { return TasksContent(main, it) }
    // A page chosen by a button is scrolled to: the pager's settling takes an unscrolled jump back.
    ChildPages(main.pages, main::selectPage, modifier.fillMaxSize(), scrollAnimation = PagesScrollAnimation.Default) { _, child ->
        when (child) {
            is ChatRoot -> HomeContent(main, child)
            else -> HistoryContent(main)
        }
    }
}

/** Home: its pager of the conversation and the image feed, each page drawn by [ChildPagesRenderer]. */
@Composable
private fun HomeContent(main: OAuthDataTokenAdapter, home: ChatRoot) {
    val scope = remember { mutableStateOf<Any?>(null) }
    val renderer = remember(home) {
        ChildPagesRenderer(main, PageCallback(home::selectPage), PaddingValues(0.dp), ConversationSource { home.conversation }, home, scope)
    }
    ChildPages(home.pages, home::selectPage, Modifier.fillMaxSize()) { index, child ->
        val pagerScope = this
        with(renderer) { pagerScope(index, child) }
    }
}

/**
 * History: its sections, or while the search bar holds text the conversations found; recently deleted in its place
 * when asked for, and an image of its media in the viewer; the way there and back to the conversation; the rename of a
 * conversation.
 */
@Composable
private fun HistoryContent(main: OAuthDataTokenAdapter) {
    val history = main.history
    val state by history.mainState.collectAsState()
    val recentlyDeleted by main.recentlyDeleted.collectAsState()
    recentlyDeleted?.let {
        RecentlyDeletedScreen(it, Modifier.fillMaxSize())
        return
    }
    val opened by history.openedMedia.collectAsState()
    opened?.let { return MediaViewer(history, it) }
    // The search bar (SearchContent kind 1) reads its view model's state as the composition's.
    val bar = history.searchBar
    val barState = remember(bar) { mutableStateOf<Any?>(bar.uiState().value) }
    LaunchedEffect(bar) { bar.uiState().collect { barState.value = it } }
    val searchBar = remember(bar) { SearchContent(bar, barState, 1) }
    Column(Modifier.fillMaxSize()) {
        Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 8.dp), verticalAlignment = Alignment.CenterVertically) {
            Text(stringResource(R.string.conversation_history), Modifier.weight(1f), style = AppTheme.typography.titleMedium)
            TextButton(onClick = { main.showRecentlyDeleted() }) { Text(stringResource(R.string.history_recently_deleted)) }
            TextButton(onClick = { main.showHome() }) { Text(stringResource(R.string.conversation_home)) }
            TextButton(onClick = main::showTasks) { Text(stringResource(R.string.tasks_title)) }
        }
        searchBar.invoke(Composers.wrap(currentComposer), 0)
        Box(Modifier.weight(1f)) {
            if ((barState.value as SearchUiState).query.isBlank()) {
                HistorySections(history)
            } else {
                SearchResultList(history)
            }
        }
    }
    if (state.editing != null) RenameDialog(state, history::onEvent)
}

/** The history's sections, their images in a shared transition with the viewer they open. */
@OptIn(ExperimentalSharedTransitionApi::class)
@Composable
private fun HistorySections(history: HistoryViewModel) {
    SharedTransitionLayout {
        AnimatedVisibility(true) { SharedElementScope(this@SharedTransitionLayout, this).HistoryMainContent(history, PaddingValues(0.dp)) }
    }
}

/** The conversations a search found, each opened by a tap; none found, or the search failed, says so. */
@Composable
private fun SearchResultList(history: HistoryViewModel) {
    val search by history.searchState.collectAsState()
    when (val found = search) {
        SearchEmpty, SearchIdle -> LoadingIndicator(Modifier.padding(16.dp))
        SearchError -> EmptyState(stringResource(R.string.history_search_failed))
        is SearchResults -> if (found.results.isEmpty()) {
            EmptyState(stringResource(R.string.history_search_none))
        } else {
            LazyColumn(Modifier.fillMaxSize()) {
                items(found.results) {
                    val open = c_2(11, history.opener, it)
                    HistoryCard(CardContent(it.conversationTitle, it.dateLabel.ifEmpty { null }), { open() }, Modifier, {}, false, false) {}
                }
            }
        }
    }
}

/** The media's images in the viewer, on the one tapped; closing it shows the history again. */
@Composable
private fun MediaViewer(history: HistoryViewModel, opened: ListItem) {
    val context = LocalContext.current
    val scope = rememberCoroutineScope()
    val app = context.applicationContext as GrokApplication
    val viewer = remember(opened) {
        val images = (history.mediaState.value as? HistoryListState)?.items.orEmpty()
        MediaViewerComponent(
            images.map { FileAttachment(it.content.imageUrl!!, it.historyItem.id.value) }, images.indexOf(opened), { history.openedMedia.value = null },
            context, app.application.grokAnalytics, scope,
        )
    }
    MediaViewerContent(viewer, Modifier.fillMaxSize())
}

/** Asks for the conversation's new title; done sends it as the title change of its section. */
@Composable
private fun RenameDialog(state: HistoryMainState, onEvent: (HistoryMainEvent) -> Unit) {
    val item = state.editing!!
    var title by remember(item) { mutableStateOf(item.content.title) }
    val done = { onEvent(if (state.editingPinned) OnPinnedItemTitleChanged(title) else OnItemTitleChanged(title)) }
    val dismiss = { onEvent(HistoryMainEvent.EditDismissed) }
    ConfirmDialog(
        stringResource(R.string.history_rename_title), done, Modifier, stringResource(R.string.history_rename_save), dismiss, dismiss, null,
        stringResource(R.string.history_delete_cancel), title, DialogStyle(Color.Unspecified), { HistoryTextField(title, { title = it }, done, Modifier) },
        AppTheme.typography.body,
    )
}
