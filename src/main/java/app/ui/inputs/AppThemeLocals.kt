package app.ui.inputs

import androidx.compose.runtime.ProvidableCompositionLocal
import palette.Palette
import palette.PaletteFactory
import palette.PaletteLocals
import theme.LocalThemeColors

/** A palette provided for a subtree; null leaves it to [LocalAppThemeFactory]. */
val LocalAppTheme: ProvidableCompositionLocal<Palette?> = PaletteLocals.localPalette

/** Builds the palette for a theme mode. */
val LocalAppThemeFactory: ProvidableCompositionLocal<PaletteFactory> = LocalThemeColors
