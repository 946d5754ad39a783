// Plain stand-ins for telephoto's zoomable gesture pieces (internal there) under obfuscated names: W_2 the effect results
// of a zoomable image state (kinds 0 and 1), m0_2 the gesture node (x0.i its event wrapper, T0 its scope), l0_2 the
// coroutine launched for a centroid (its body is not known).
package ee

import kotlinx.coroutines.CoroutineScope

class W_2(@JvmField val holder: f0_2, @JvmField val kind: Int) : androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {}
}

class m0_2(@JvmField val x0: Events, private val scope: CoroutineScope) {
    fun T0(): CoroutineScope = scope

    class Events(@JvmField val i: Any?)
}

class l0_2(@JvmField val slot: c_2, @JvmField val node: m0_2, val centroid: androidx.compose.ui.geometry.Offset, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
