package app.conversation2

import androidx.compose.foundation.layout.Column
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
import app.callback.PageCallback
import app.composables.ConversationSource
import app.conversation.ChatRoot
import app.conversation.ChildPagesRenderer
import app.state.MainPage
import com.arkivanov.decompose.extensions.compose.pages.ChildPages
import com.arkivanov.decompose.extensions.compose.pages.PagesScrollAnimation
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import theme.AppTheme

/** The root's main page: once the user's graph has made it, its pager of history and home. */
@Composable
fun MainPageContent(page: MainPage, modifier: Modifier) {
    val slot by page.main.subscribeAsState()
    val main = slot.child?.instance ?: return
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

/** History (its list comes with the history screen): the way back to the conversation. */
@Composable
private fun HistoryContent(main: OAuthDataTokenAdapter) {
    Column(Modifier.fillMaxSize().padding(16.dp)) {
        Text(stringResource(R.string.conversation_history), style = AppTheme.typography.titleMedium)
        TextButton(onClick = { main.showHome() }) { Text(stringResource(R.string.conversation_home)) }
    }
}
