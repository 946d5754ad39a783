package app.ui.theme

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import theme.ThemeDefaults
import theme.ThemeMode

/** The app's theme, as source in this package reads it. */
typealias AppTheme = theme.AppTheme

/**
 * The colour for the look in force: [standard] in the light one, [lightsOut] in the dark one ([dim] is for a dim look,
 * which this theme does not have); with no look chosen, the system's.
 */
@Composable
fun themedColor(standard: Color, dim: Color, lightsOut: Color): Color =
    when (ThemeDefaults.localMode.current ?: if (isSystemInDarkTheme()) ThemeMode.LIGHTS_OUT else ThemeMode.STANDARD) {
        ThemeMode.STANDARD -> standard
        ThemeMode.LIGHTS_OUT -> lightsOut
    }
