package theme

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.compositionLocalOf
import androidx.compose.runtime.staticCompositionLocalOf
import palette.PaletteFactory

/** The typography in force: builds the styles for each mode. */
val LocalThemeTypography: ProvidableCompositionLocal<ThemeProvider> = staticCompositionLocalOf { model.ThemeTypography }

/** The colours in force: builds the palette for each mode. */
val LocalThemeColors: ProvidableCompositionLocal<PaletteFactory> = staticCompositionLocalOf { model.ThemeColors }

/** The keys compiled code reads the styles by: a provided value wins over the provider. */
object ThemeKeys {
    @JvmField val localColors: ProvidableCompositionLocal<ThemeColors?> = staticCompositionLocalOf { null }
    @JvmField val LocalColors = localColors
    @JvmField val localTheme = localColors
    @JvmField val localTypography = localColors
    @JvmField val colors = localColors
    @JvmField val localProvider = LocalThemeTypography
    @JvmField val LocalProvider = LocalThemeTypography
    @JvmField val localThemeProvider = LocalThemeTypography
    @JvmField val localTypographyFactory = LocalThemeTypography
    @JvmField val provider = LocalThemeTypography
}

/** The mode in force; null leaves it to the system (dark gives LIGHTS_OUT, previews STANDARD). */
object ThemeDefaults {
    @JvmField val localMode: ProvidableCompositionLocal<ThemeMode?> = compositionLocalOf { null }
    @JvmField val LocalMode = localMode
    @JvmField val localThemeMode = localMode
    @JvmField val LOCAL_THEME_MODE = localMode
    @JvmField val mode = localMode

    /** The spacing scale, in dp. */
    @JvmField val spacingA: Float = 2f
    @JvmField val spacingB: Float = 4f
    @JvmField val spacingC: Float = 6f
    @JvmField val spacingD: Float = 8f
    @JvmField val spacingE: Float = 12f
    @JvmField val spacingF: Float = 16f
    @JvmField val spacingG: Float = 20f
    @JvmField val spacingH: Float = 24f
    @JvmField val spacingI: Float = 32f
}

object ThemeLocals {
    @JvmField val LOCAL_THEME_MODE = ThemeDefaults.localMode
    @JvmField val localThemeSpec = ThemeDefaults.localMode
    @JvmField val LocalThemeVariant = ThemeDefaults.localMode
    @JvmField val localTypography = ThemeKeys.localColors
    @JvmField val localTypographyProvider = LocalThemeTypography
}

object ThemeModeLocals {
    @JvmField val localMode = ThemeDefaults.localMode
}
