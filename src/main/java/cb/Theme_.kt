package cb

import androidx.compose.runtime.ProvidableCompositionLocal
import theme.LocalThemeTypography
import theme.ThemeColors
import theme.ThemeKeys
import theme.ThemeProvider

/** The theme's mode, styles and style provider under the names compiled code reads them by. */
typealias A_2 = theme.ThemeMode
typealias o_2 = ThemeColors
typealias q_2 = ThemeProvider

/** The keys of the styles: a the provided styles, b the provider that builds them for a mode. */
object p_2 {
    @JvmField val a: ProvidableCompositionLocal<ThemeColors?> = ThemeKeys.localColors
    @JvmField val b: ProvidableCompositionLocal<ThemeProvider> = LocalThemeTypography
}

/** The theme's spacing: b between the items of a row. */
object u_2 {
    @JvmField val b: Float = 8f
    @JvmField val c: Float = 12f
}
