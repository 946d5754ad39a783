package model

import androidx.compose.ui.graphics.Color
import app.chat.dispatch.o_2
import theme.ThemeColors
import theme.ThemeMode
import theme.ThemeProvider

/** The app's text styles, coloured to read on the background of each mode. */
object ThemeTypography : ThemeProvider {
    private val standard = ThemeColors(text = Color(0xFF14161A), secondaryText = Color(0xFF5E6470), accentText = Color(0xFF1D5FD1))
    private val lightsOut = ThemeColors(text = Color(0xFFF2F4F7), secondaryText = Color(0xFFA3A9B4), accentText = Color(0xFF7FB0FF))

    override fun create(mode: ThemeMode, composer: o_2): ThemeColors = when (mode) {
        ThemeMode.STANDARD -> standard
        ThemeMode.LIGHTS_OUT -> lightsOut
    }
}
