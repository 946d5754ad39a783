package app.theme

/** The palette as the older compiled code reads it: its background, packed (palette.Palette is it). */
interface LegacyThemeColors {
    fun getBackground(): Long
}
