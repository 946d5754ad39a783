package app.ui

import androidx.compose.animation.AnimatedContent
import androidx.compose.animation.togetherWith
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.actions.ContentLambda
import app.chat.dispatch.Composers
import app.navigation.NavEntry
import app.navigation.NavTransitions
import app.navstack.NavStack
import app.transitions.SharedTransitionHolder
import app.chat.dispatch.o_2
import palette.Palette
import theme.AppTheme
import theme.ThemeColors

/** The theme in force for callers in compiled form: its colours (packed) and its text styles. */
object AppUi {
    private val typography: @Composable () -> ThemeColors = { AppTheme.typography }

    @JvmStatic fun colors(composer: o_2): UiColors = UiColors(s6.g_2.I(composer))

    @JvmStatic fun palette(composer: o_2): UiColors = colors(composer)

    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun typography(composer: o_2): ThemeColors = (typography as (Composer, Int) -> ThemeColors).invoke(composer.real, 0)

    @JvmStatic fun textStyles(composer: o_2): ThemeColors = typography(composer)

    /**
     * The navigation host: the top screen of [stack], animated in and out by [transitions], each screen drawn in a box
     * (ContentLambda kind 4) whose modifier shares its bounds through [holder].
     */
    @JvmStatic
    fun navigationHost(stack: NavStack, modifier: Modifier, transitions: NavTransitions, holder: SharedTransitionHolder, composer: Any?, changed: Int) =
        composeutil.composeIn(composer) {
            AnimatedContent(
                stack.entries.last(),
                modifier,
                transitionSpec = { transitions.enter togetherWith transitions.exit },
                contentKey = { it.key },
            ) { entry ->
                ContentLambda(4, NavEntry(entry.key, entry.content, holder), ScreenRenderer).invoke(this, Composers.wrap(currentComposer), 0)
            }
        }
}

/** The palette's colours as compiled code reads them: the accent, what is drawn on it, and muted text. */
class UiColors(private val palette: Palette) {
    fun accent(): Long = palette.b

    fun onAccent(): Long = palette.background

    @JvmField val muted: Long = palette.d_3
}
