package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import app.chat.dispatch.Composers
import app.chat.dispatch.o_2

/** Builds the theme's styles for a mode. Callers in compiled form hand over their composer. */
interface ThemeProvider {
    fun create(mode: ThemeMode, composer: o_2): ThemeColors

    fun a(mode: ThemeMode, composer: o_2): ThemeColors = create(mode, composer)

    fun resolve(mode: ThemeMode, composer: o_2): ThemeColors = create(mode, composer)

    fun theme(mode: ThemeMode, composer: o_2): ThemeColors = create(mode, composer)

    fun colors(mode: ThemeMode, composer: o_2): ThemeColors = create(mode, composer)

    fun colorsFor(mode: ThemeMode, composer: o_2): ThemeColors = create(mode, composer)

    /** The same, for composable source. */
    @Composable
    fun create(mode: ThemeMode): ThemeColors = create(mode, Composers.wrap(currentComposer))
}

typealias TypographyProvider = ThemeProvider
