package palette

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import app.chat.dispatch.Composers
import app.chat.dispatch.o_2
import composeutil.composeIn
import app.theme.LegacyThemeColors
import app.theme.LegacyThemeProvider
import theme.LocalThemeColors
import theme.ThemeMode

/**
 * The theme's colours for one mode. Compiled code reads them as packed longs, by readable names
 * (titleColor, background) and by obfuscated ones (c text, d_3 secondary text and icons, b accent,
 * n background, k surface, h divider, o outline).
 */
class Palette(
    val textPrimary: Color,
    val textSecondary: Color,
    val surfaceSecondary: Color,
    val accent: Color,
    background: Color,
    val divider: Color,
    outline: Color,
) : LegacyThemeColors {
    @JvmField val titleColor: Long = textPrimary.value.toLong()
    @JvmField val background: Long = background.value.toLong()
    @JvmField val c: Long = titleColor
    @JvmField val d_3: Long = textSecondary.value.toLong()
    @JvmField val b: Long = accent.value.toLong()
    @JvmField val n: Long = this.background
    @JvmField val k: Long = surfaceSecondary.value.toLong()
    @JvmField val h: Long = divider.value.toLong()
    @JvmField val o: Long = outline.value.toLong()
    @JvmField val surface: Long = k
    @JvmField val onSurface: Long = titleColor
    @JvmField val outline: Long = o
    /** The colour of the app's own marks (badges, headline gradients): the primary text colour. */
    @JvmField val primary: Long = titleColor

    /** Surfaces that hold content, such as menus. */
    val contentColor: Color = background

    /** Borders of outlined controls. */
    val borderColor: Color = outline

    /** Borders of cards. */
    val border: Color = outline

    /** Cards on the background. */
    val cardBackground: Color = surfaceSecondary
    /** Where an image has yet to load. */
    val placeholder: Color = surfaceSecondary

    /** Behind a bottom sheet's options. */
    val sheetBackground: Color = background

    /** A snackbar stands out in the text's colour, its text in the background's. */
    @JvmField val snackbarContainer: Long = titleColor
    @JvmField val snackbarContent: Long = this.background

    override fun getBackground(): Long = this.background

    companion object {
        /** The palette in force, for callers in compiled form. */
        @JvmStatic
        fun current(composer: Any?): Palette = composeIn(composer) { theme.AppTheme.colors }
    }
}

/** Builds the palette for a mode. Callers in compiled form hand over their composer. */
interface PaletteFactory : LegacyThemeProvider {
    fun create(mode: ThemeMode, composer: o_2): Palette

    override fun resolve(mode: ThemeMode, composer: o_2): Palette = create(mode, composer)

    fun a(mode: ThemeMode, composer: o_2): Palette = create(mode, composer)
    /** The same, for composable source. */
    @Composable
    fun create(mode: ThemeMode): Palette = create(mode, Composers.wrap(currentComposer))
}

/** The keys compiled code reads the palette by: a provided palette wins over the factory. */
object PaletteLocals {
    @JvmField val localPalette: ProvidableCompositionLocal<Palette?> = staticCompositionLocalOf { null }
    @JvmField val COLORS = localPalette
    @JvmField val localPaletteFactory = LocalThemeColors
    @JvmField val FACTORY = LocalThemeColors
    @JvmField val LOCAL_PALETTE = localPalette
    @JvmField val LOCAL_PALETTE_FACTORY = LocalThemeColors
}

typealias ColorPalette = Palette
