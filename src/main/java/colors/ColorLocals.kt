package colors

import theme.LocalThemeColors

/** The keys compiled code reads the colours by: a provided palette ([LocalColors]) wins over the factory ([LocalColorProvider]). */
object ColorLocals {
    @JvmField val LocalColors = palette.PaletteLocals.localPalette
    @JvmField val LocalColorProvider = LocalThemeColors
}
