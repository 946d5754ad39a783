package cb

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.platform.LocalInspectionMode
import app.chat.dispatch.o_2
import theme.ThemeDefaults
import theme.ThemeMode

/** The theme mode in force, as composable source reads it; [a] is its key for callers in compiled form. */
object B {
    @JvmField val a: ProvidableCompositionLocal<ThemeMode?> = ThemeDefaults.localMode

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

    private val dark: @Composable () -> Boolean = { a() }

    /** The same, for callers in compiled form. */
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(composer: o_2): Boolean = (dark as (Composer, Int) -> Boolean).invoke(composer.real, 0)
}
