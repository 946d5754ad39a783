package themes

/** The theme's locals, as the scaffold reads them (its look as localThemeSpec). */
typealias ThemeLocals = theme.ThemeLocals
