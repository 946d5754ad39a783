package theme

import app.chat.dispatch.o_2
import palette.PaletteLocals
import system.SystemTheme

/** What a themed screen is drawn in: its content is laid out inside it. */
interface ThemeScope

/** The screen background of the theme in force: a provided palette's, else the one built for the mode. */
object ThemeBackground {
    @JvmStatic
    fun backgroundColor(composer: o_2): Long {
        val impl = composer as app.chat.dispatch.ComposerImpl
        val palette = impl.consume(PaletteLocals.LOCAL_PALETTE) as palette.Palette?
            ?: (impl.consume(PaletteLocals.LOCAL_PALETTE_FACTORY) as palette.PaletteFactory)
                .create(impl.consume(ThemeLocals.LOCAL_THEME_MODE) as ThemeMode? ?: SystemTheme.currentMode(impl), impl)
        return palette.background
    }
}
