package colors

/** The theme's colours of the mode in force, as compiled code reads them (AppColors.current(composer)). */
typealias AppColors = palette.Palette
