package app.theme

import theme.LocalThemeTypography
import theme.ThemeDefaults
import theme.ThemeKeys

/** The text styles provided for a part of the screen; null leaves them to [LocalTypographyFactory] for the mode in force. */
val LocalAppTypography = ThemeKeys.localColors

/** Builds the text styles of a mode. */
val LocalTypographyFactory = LocalThemeTypography

/** The mode the text styles are built for; null leaves it to the system (app.style.defaultFontSettings). */
val LocalFontSettings = ThemeDefaults.localMode
