package colors

/** Builds the theme's colours for a mode: the app's palette factory. */
typealias ColorProvider = palette.PaletteFactory
