package theme

/** The theme's colours for one mode: the app's palette. */
typealias Palette = palette.Palette
