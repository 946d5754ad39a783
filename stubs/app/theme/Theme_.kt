// Plain stand-ins for a themed host, the palette it is given and the content made of both (ActionDispatcher kind 5); not identified beyond their shape.
package app.theme

import androidx.compose.runtime.State

class Palette

class ThemeHost(val config: Config) {
    class Config(val colors: State<app.colors.ColorScheme>)
}

class ThemedContent(val host: ThemeHost, val palette: Palette, val theme: app.styling.StyleResolver)
