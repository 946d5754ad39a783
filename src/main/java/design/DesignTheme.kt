package design

import app.chat.dispatch.o_2
import app.ui.AppUi
import palette.Palette
import theme.ThemeColors

/** The theme in force for callers in compiled form: its text styles and its colours. */
object DesignTheme {
    @JvmStatic fun typography(composer: Any?): ThemeColors = AppUi.typography(composer as o_2)

    @JvmStatic fun colors(composer: Any?): Palette = s6.g_2.I(composer as o_2)
}
