package fb

import androidx.compose.runtime.ProvidableCompositionLocal
import palette.Palette
import palette.PaletteFactory
import palette.PaletteLocals
import theme.LocalThemeColors

/** The theme's colours under the names compiled code reads them by. */
typealias a_2 = Palette
typealias c_2 = PaletteFactory

/** The keys of the colours: a the provided palette, b the factory that builds it for a mode. */
object b_2 {
    @JvmField val a: ProvidableCompositionLocal<Palette?> = PaletteLocals.localPalette
    @JvmField val b: ProvidableCompositionLocal<PaletteFactory> = LocalThemeColors
}
