package theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import app.chat.dispatch.Composers
import palette.Palette
import palette.PaletteLocals

/**
 * The theme as composable source reads it: a provided palette or styles win, else they are built for
 * the mode in force, which falls back to the system's (dark gives LIGHTS_OUT, previews STANDARD).
 */
object AppTheme {
    val colors: Palette
        @Composable get() = PaletteLocals.localPalette.current
            ?: LocalThemeColors.current.create(currentMode(), Composers.wrap(currentComposer))

    val typography: ThemeColors
        @Composable get() = ThemeKeys.localColors.current
            ?: LocalThemeTypography.current.create(currentMode(), Composers.wrap(currentComposer))

    val shapes: AppShapes get() = AppShapes

    /** [colors] and [typography] for callers in compiled form, read through the composer they hand over. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun colors(composer: Any?): Palette {
        val read: @Composable () -> Palette = { colors }
        return (read as (Composer, Int) -> Palette).invoke(Composers.unwrap(composer), 0)
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun typography(composer: Any?): ThemeColors {
        val read: @Composable () -> ThemeColors = { typography }
        return (read as (Composer, Int) -> ThemeColors).invoke(Composers.unwrap(composer), 0)
    }

    /** Runs [content] (a composable lambda) in the theme of [mode], for callers in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun withMode(mode: ThemeMode, content: Any?, composer: Any?) {
        val body: @Composable () -> Unit = {
            CompositionLocalProvider(ThemeDefaults.localMode provides mode) { (content as @Composable () -> Unit)() }
        }
        (body as (Composer, Int) -> Unit).invoke(Composers.unwrap(composer), 0)
    }

    /** The same, as the snackbar helpers call it (with their changed flags). */
    @Suppress("UNUSED_PARAMETER")
    @JvmStatic
    fun apply(mode: ThemeMode, content: Any?, composer: Any?, changed: Int) = withMode(mode, content, composer)
}

@Composable
fun appColors(): Palette = AppTheme.colors

@Composable
fun themeColors(): Palette = AppTheme.colors

@Composable
fun themeTypography(): ThemeColors = AppTheme.typography

@Composable
private fun currentMode(): ThemeMode = ThemeDefaults.localMode.current
    ?: if (LocalInspectionMode.current) {
        ThemeMode.STANDARD
    } else if (isSystemInDarkTheme()) {
        ThemeMode.LIGHTS_OUT
    } else {
        ThemeMode.STANDARD
    }

/** The theme's shapes: [card], the rounded rectangle of cards. */
object AppShapes {
    val card = RoundedCornerShape(12.dp)
}
