package cb

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalInspectionMode
import theme.ThemeDefaults
import theme.ThemeMode

/** The theme mode in force, as composable source reads it. */
object B {
    /** Whether the mode in force is the dark one (the system's when none is set; previews are light). */
    @Composable
    fun a(): Boolean {
        val mode = ThemeDefaults.localMode.current
            ?: if (LocalInspectionMode.current) {
                ThemeMode.STANDARD
            } else if (isSystemInDarkTheme()) {
                ThemeMode.LIGHTS_OUT
            } else {
                ThemeMode.STANDARD
            }
        return mode == ThemeMode.LIGHTS_OUT
    }
}
