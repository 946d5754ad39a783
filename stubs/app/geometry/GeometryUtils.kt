// Plain stand-in for a Compose geometry helper under the name the code uses (circle: the centre of a circle of the radius that fills the scope's width); not identified beyond its callers.
package app.geometry

import androidx.compose.ui.draw.CacheDrawScope
import androidx.compose.ui.geometry.Offset

object GeometryUtils {
    @JvmStatic
    fun circle(scope: CacheDrawScope, radius: Float): Offset = Offset(radius, scope.size.height / 2f)
}

/** Compose's Offset under the name the code uses. */
typealias OffsetPoint = androidx.compose.ui.geometry.Offset
