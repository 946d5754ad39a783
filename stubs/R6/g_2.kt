// Stands in for Coil's Dimension.toPx(scale) (e; an undefined dimension is the smallest or largest size the scale allows) under an obfuscated name; a is what R8 left of its class initialisation.
package R6

import coil.size.Dimension
import coil.size.Scale

object g_2 {
    @JvmField val a: Any = this

    @JvmStatic fun e(dimension: Dimension, scale: Scale): Int =
        if (dimension is Dimension.Pixels) dimension.px else if (scale == Scale.FILL) Int.MIN_VALUE else Int.MAX_VALUE
}
