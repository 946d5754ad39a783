package app.style

import androidx.compose.runtime.Composable
import app.ui.content.systemThemeMode
import theme.ThemeMode

/** The mode text styles are built for when none is provided: the system's (dark gives LIGHTS_OUT). */
@Composable
fun defaultFontSettings(): ThemeMode = systemThemeMode()
