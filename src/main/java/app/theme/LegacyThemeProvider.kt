package app.theme

import app.chat.dispatch.o_2
import theme.ThemeMode

/** Builds the [LegacyThemeColors] of a mode (palette.PaletteFactory is it). */
interface LegacyThemeProvider {
    fun resolve(mode: ThemeMode, composer: o_2): LegacyThemeColors
}
