// Stands in for foundation's TransformableState (w_2; made from its transformation callback) and the callback reading the latest one (h2_2, kind 0) under obfuscated names.
package B1

import androidx.compose.foundation.gestures.TransformableState
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset

typealias w_2 = TransformableState

fun w_2(onTransformation: (Float, Offset, Float) -> Unit): TransformableState = TransformableState(onTransformation)

class h2_2(@JvmField val latest: State<*>, @JvmField val kind: Int) : (Float, Offset, Float) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(zoom: Float, pan: Offset, rotation: Float) {
        (latest.value as (Any?, Any?, Any?) -> Any?).invoke(zoom, pan, rotation)
    }
}
