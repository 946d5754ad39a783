package apptheme

/** The theme, as the snackbar helpers name it. */
typealias AppTheme = theme.AppTheme
