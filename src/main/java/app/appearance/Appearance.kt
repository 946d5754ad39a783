package app.appearance

import theme.ThemeDefaults

/** The look in force (the theme's mode); null leaves it to the system. */
val LocalAppearance = ThemeDefaults.localMode
