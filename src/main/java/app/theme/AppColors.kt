package app.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import palette.Palette
import theme.LocalThemeColors
import theme.ThemeMode

/**
 * The theme's colours as composable source reads them, as colours (compiled code reads the
 * palette's packed longs): the screen and card [background] and [surface], a [surfaceVariant] for
 * headers, the text, icon tint and border colours.
 */
class AppColors(palette: Palette) {
    val background = Color(palette.background.toULong())
    val surface = Color(palette.background.toULong())
    val surfaceVariant = palette.surfaceSecondary
    val textPrimary = palette.textPrimary
    val iconTint = Color(palette.d_3.toULong())
    val border = Color(palette.outline.toULong())
    val primary = palette.accent
}

/** Builds the colours of a mode from the palette in force. */
object AppColorsProvider {
    @Composable
    fun colors(mode: ThemeMode): AppColors = AppColors(LocalThemeColors.current.create(mode))
}

/** Colours provided for a part of the screen; null leaves them to [LocalAppColorsProvider]. */
val LocalAppColors: ProvidableCompositionLocal<AppColors?> = staticCompositionLocalOf { null }

val LocalAppColorsProvider: ProvidableCompositionLocal<AppColorsProvider> = staticCompositionLocalOf { AppColorsProvider }
