package ai.x.grok.main

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.conversation2.MainPageContent
import app.state.MainPage
import auth.login.LoginComponent
import auth.login.LoginScreen
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import theme.AppTheme
import theme.ThemeDefaults
import theme.ThemeMode
import user.N8Style

/** The whole UI: the root's selected page, on the background of the theme mode given. */
@Composable
fun GrokAppContent(themeMode: ThemeMode, n8Style: N8Style, modifier: Modifier) {
    CompositionLocalProvider(ThemeDefaults.localMode provides themeMode) {
        val pages = n8Style.pages.subscribeAsState().value
        Box(modifier.fillMaxSize().background(Color(AppTheme.colors.n.toULong())).safeDrawingPadding()) {
            when (val page = pages.items.getOrNull(pages.selectedIndex)?.instance) {
                is LoginComponent -> LoginScreen(page, Modifier)
                is MainPage -> MainPageContent(page, Modifier)
            }
        }
    }
}
