package app.ui.content

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode
import theme.ThemeDefaults
import theme.ThemeMode

/** The theme mode in force; null leaves it to [systemThemeMode]. */
val LocalThemeMode: ProvidableCompositionLocal<ThemeMode?> = ThemeDefaults.localMode

/** The mode the system asks for: LIGHTS_OUT in dark mode, STANDARD otherwise and in previews. */
@Composable
fun systemThemeMode(): ThemeMode = when {
    LocalInspectionMode.current -> ThemeMode.STANDARD
    isSystemInDarkTheme() -> ThemeMode.LIGHTS_OUT
    else -> ThemeMode.STANDARD
}
