package system

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.ui.platform.LocalInspectionMode
import app.chat.dispatch.o_2
import composeutil.composeIn
import theme.ThemeMode

/** The mode the system asks for when none is provided: dark gives LIGHTS_OUT; previews stay STANDARD. */
object SystemTheme {
    @JvmStatic
    fun currentMode(composer: o_2): ThemeMode = composeIn(composer) {
        if (!LocalInspectionMode.current && isSystemInDarkTheme()) ThemeMode.LIGHTS_OUT else ThemeMode.STANDARD
    }

    /** The same, as the snackbar helpers name it. */
    @JvmStatic
    fun mode(composer: o_2): ThemeMode = currentMode(composer)
}
