package s6

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.chat.dispatch.o_2
import palette.Palette
import theme.AppTheme

/** The theme's colours for callers in compiled form: AppTheme.colors read with the caller's composer. */
object g_2 {
    private val colors: @Composable () -> Palette = { AppTheme.colors }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun I(composer: o_2): Palette = (colors as (Composer, Int) -> Palette).invoke(composer.real, 0)
}
