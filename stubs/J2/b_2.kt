// Stands in for Compose graphics' ColorPainter under an obfuscated name; the Color arrives as its packed long.
package J2

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.graphics.painter.Painter

fun b_2(color: Long): Painter = ColorPainter(Color(color.toULong()))
