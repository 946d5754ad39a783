package palette

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.chat.dispatch.o_2
import theme.LocalThemeColors
import theme.ThemeMode

/** The theme's colours for one mode. Compiled code reads titleColor and background as packed longs. */
class Palette(
    val textPrimary: Color,
    val textSecondary: Color,
    val surfaceSecondary: Color,
    val accent: Color,
    background: Color,
) {
    @JvmField val titleColor: Long = textPrimary.value.toLong()
    @JvmField val background: Long = background.value.toLong()
}

/** Builds the palette for a mode. Callers in compiled form hand over their composer. */
interface PaletteFactory {
    fun create(mode: ThemeMode, composer: o_2): Palette
}

/** The keys compiled code reads the palette by: a provided palette wins over the factory. */
object PaletteLocals {
    @JvmField val localPalette: ProvidableCompositionLocal<Palette?> = staticCompositionLocalOf { null }
    @JvmField val COLORS = localPalette
    @JvmField val localPaletteFactory = LocalThemeColors
    @JvmField val FACTORY = LocalThemeColors
}
