package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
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
}

/** The palette's colours as compiled code reads them: the accent, what is drawn on it, and muted text. */
class UiColors(private val palette: Palette) {
    fun accent(): Long = palette.b

    fun onAccent(): Long = palette.background

    @JvmField val muted: Long = palette.d_3
}
