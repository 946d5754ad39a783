/*
 * Builds the app's root UI by providing the theme mode and the shared snackbar host state as
 * composition locals. It then hands the scaffold a content lambda that shows the selected page.
 * Pages subscribes to n8Style's page stack and draws the page at its selected index in a padded
 * box on the theme's background. It chooses the login screen or the main page by the instance's
 * type.
 */
package ai.x.grok.main

import ai.x.grok.GrokApplication
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.consumeWindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.safeDrawingPadding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import app.chat.dispatch.Composer
import app.chat.dispatch.Composers
import app.conversation2.MainPageContent
import app.state.MainPage
import app.ui.snackbar.SnackbarHelpers
import auth.login.LoginComponent
import auth.login.LoginScreen
import com.arkivanov.decompose.extensions.compose.subscribeAsState
import composeutil.composeIn
import lambdas.ComposableLambdas
import theme.AppLocals
import theme.AppTheme
import theme.ThemeDefaults
import theme.ThemeMode
import user.N8Style

/** The whole UI: the root's selected page, on the background of the theme mode given, in the app's scaffold (its snackbars). */
@Composable
fun GrokAppContent(themeMode: ThemeMode, n8Style: N8Style, modifier: Modifier) {
    // The snackbar state is read from the application component, so every composition of this
    // shares that single instance.
    val snackbars = (LocalContext.current.applicationContext as GrokApplication).application.snackbarHostState
    CompositionLocalProvider(ThemeDefaults.localMode provides themeMode, AppLocals.localSnackbarHostState provides snackbars) {
        // The content is wrapped as a composable lambda under a fixed key so the scaffold can call
        // it with its inner padding.
        val content = ComposableLambdas.composableLambda(
            1_509_771_316,
            { padding: PaddingValues, composer: Composer, _: Int -> composeIn(composer) { Pages(n8Style, padding) } },
            Composers.wrap(currentComposer),
        )
        val none: (Composer, Int) -> Unit = { _, _ -> }
        // The slots left to the scaffold's defaults (changed 0): its snackbar host, no action button, no background.
        SnackbarHelpers.themedDialog(
            modifier.fillMaxSize(), none, none, none, none, 2, false, none, none, none, false, false, content,
            Composers.wrap(currentComposer), 0, 0,
        )
    }
}

@Composable
private fun Pages(n8Style: N8Style, padding: PaddingValues) {
    val pages = n8Style.pages.subscribeAsState().value
    // The scaffold's padding is applied and then consumed, so safeDrawingPadding does not add the
    // same insets a second time.
    Box(Modifier.fillMaxSize().padding(padding).consumeWindowInsets(padding).background(Color(AppTheme.colors.n.toULong())).safeDrawingPadding()) {
        // An index outside the stack, or a page of any other type, matches no branch and leaves
        // only the background box.
        when (val page = pages.items.getOrNull(pages.selectedIndex)?.instance) {
            is LoginComponent -> LoginScreen(page, Modifier)
            is MainPage -> MainPageContent(page, Modifier)
        }
    }
}
