// Plain stand-in for the styles resolved from a colour scheme and palette (ActionDispatcher kind 5); not identified beyond its shape.
package app.styling

class StyleResolver(val colorScheme: app.colors.ColorScheme, val palette: app.theme.Palette)
