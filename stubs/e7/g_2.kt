// Stands in for Compose modifier functions under an obfuscated name (A = clip, u = border); Dp and Color arrive as float and packed long.
package e7

import androidx.compose.foundation.border
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp

object g_2 {
    @JvmStatic fun A(m: Modifier, shape: Shape): Modifier = m.clip(shape)
    @JvmStatic fun u(m: Modifier, width: Float, color: Long, shape: Shape): Modifier = m.border(Dp(width), Color(color.toULong()), shape)
}
