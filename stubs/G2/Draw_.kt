// Stands in for Compose graphics' DrawScope (c_2), drawCircle with its default mask (f_2.M; bit 2 leaves the centre at the scope's) and drawImage
// with the image and a colour filter (f_2.x0, the other arguments at their defaults) under obfuscated names; colours and offsets packed.
package G2

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.DrawScope

typealias c_2 = DrawScope

object f_2 {
    @JvmStatic
    fun M(scope: DrawScope, color: Long, radius: Float, center: Long, unused: Int, mask: Int) {
        val at = if (mask and 4 != 0) scope.center else Offset(Float.fromBits((center shr 32).toInt()), Float.fromBits(center.toInt()))
        scope.drawCircle(Color(color.toULong()), radius, at)
    }

    @JvmStatic
    fun x0(scope: DrawScope, image: androidx.compose.ui.graphics.ImageBitmap, colorFilter: androidx.compose.ui.graphics.ColorFilter?, mask: Int) =
        scope.drawImage(image, colorFilter = colorFilter)
}
