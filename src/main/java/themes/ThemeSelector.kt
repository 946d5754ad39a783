package themes

import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.chat.dispatch.Composers
import cards.InfoCard
import lambdas.ComposableLambda
import theme.AppTheme
import theme.ThemeDefaults
import theme.ThemeMode
import androidx.compose.runtime.Composer as RealComposer

/** The theme a part of the screen is drawn in (ComposableInvoker kinds 7 and 10). */
object ThemeSelector {
    /** Draws [content] in the theme [mode]. */
    @JvmStatic fun applyTheme(mode: ThemeMode, content: ComposableLambda, composer: Any?, changed: Int) = draw(composer) {
        CompositionLocalProvider(ThemeDefaults.localMode provides mode) { content.invoke(Composers.wrap(currentComposer), 0) }
    }

    /** A card's title and text in the theme's styles. */
    @JvmStatic fun showDetails(card: InfoCard, modifier: Modifier, composer: Any?, changed: Int) = draw(composer) {
        Column(modifier) {
            Text(card.title, style = AppTheme.typography.titleMedium)
            Text(card.text, style = AppTheme.typography.body)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun draw(composer: Any?, body: @Composable () -> Unit) {
        (body as (RealComposer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }
}
