package ai.x.grok.main

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import theme.ThemeDefaults
import theme.ThemeMode
import user.N8Style

/** The whole UI: the root's selected page, in the theme mode given. */
@Composable
fun GrokAppContent(themeMode: ThemeMode, n8Style: N8Style, modifier: Modifier) {
    CompositionLocalProvider(ThemeDefaults.localMode provides themeMode) {
        val pages = n8Style.pages.subscribeAsState().value
        pages.items.getOrNull(pages.selectedIndex)?.instance
    }
}
