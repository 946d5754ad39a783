/*
 * Hands out one of two fixed palettes by theme mode; each palette is built once, and the same
 * instance is returned on every call.
 */
package model

import androidx.compose.ui.graphics.Color
import app.chat.dispatch.o_2
import palette.Palette
import palette.PaletteFactory
import theme.ThemeMode

/** The app's colours: dark text on white for STANDARD, light text on black for LIGHTS_OUT. */
object ThemeColors : PaletteFactory {
    private val standard = Palette(
        textPrimary = Color(0xFF14161A),
        textSecondary = Color(0xFF5E6470),
        surfaceSecondary = Color(0xFFE9ECF1),
        accent = Color(0xFF1D5FD1),
        background = Color(0xFFFFFFFF),
        divider = Color(0xFFD5D9E0),
        outline = Color(0xFFC2C7D0),
    )
    private val lightsOut = Palette(
        textPrimary = Color(0xFFF2F4F7),
        textSecondary = Color(0xFFA3A9B4),
        surfaceSecondary = Color(0xFF22252B),
        accent = Color(0xFF7FB0FF),
        background = Color(0xFF000000),
        divider = Color(0xFF33373E),
        outline = Color(0xFF454A52),
    )

    /**
     * The composer is not read, and the when has no else branch, so a new ThemeMode value will not
     * compile until it is given a palette here.
     */
    override fun create(mode: ThemeMode, composer: o_2): Palette = when (mode) {
        ThemeMode.STANDARD -> standard
        ThemeMode.LIGHTS_OUT -> lightsOut
    }
}
