// Stands in for foundation's animated selection magnifier parts under obfuscated names: g0_2 (b the offset converter,
// c the displacement threshold, packed), f0_2 the coroutine animating the position.
package d2

import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.foundation.text.selection.MagnifierAccess

object g0_2 {
    @JvmField val b: TwoWayConverter<*, *> = MagnifierAccess.converter()
    @JvmField val c: Long = MagnifierAccess.threshold()
}

@Suppress("UNCHECKED_CAST")
fun f0_2(continuation: Any?, targetValue: Any?, animatable: Any?): (Any?, Any?) -> Any? =
    MagnifierAccess.animate(continuation, targetValue, animatable) as (Any?, Any?) -> Any?
