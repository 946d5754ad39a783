package colors

/** The theme's colours for one mode: the app's palette. */
typealias AppColors = palette.Palette
