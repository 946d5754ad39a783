// Stands in for a merged class of Kotlin's ranges and collections functions (J = Int.coerceIn, F = Float.coerceAtMost,
// l0 = toList), foundation's Image (l) and the app's settings link row (q, written in yb.b_2) under an obfuscated name.
package r7

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

object j_2 {
    @JvmStatic fun J(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
    @JvmStatic fun F(value: Float, maximumValue: Float): Float = value.coerceAtMost(maximumValue)
    @JvmStatic fun l0(elements: Iterable<*>): List<*> = elements.toList()

    /** foundation's Image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter) by its compiled signature */
    @JvmStatic fun l(
        painter: Painter, contentDescription: String?, modifier: Modifier?, alignment: Alignment?, contentScale: ContentScale?,
        alpha: Float, colorFilter: ColorFilter?, composer: Any?, changed: Int, default: Int,
    ) = ImageAccess.image(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, composer, changed, default)

    /** The settings screen's link row [label]; the parameters its callers leave at their defaults (2 to 5) are not used. */
    @JvmStatic fun q(label: String, modifier: Modifier, p2: Any?, p3: Boolean, p4: Any?, p5: Any?, composer: Any?, changed: Int, default: Int) =
        yb.b_2.link(label, modifier, composer)
}
