// Stands in for an R8-merged class of Compose effect results (kind 3 is a zoomable image's); only the shape is known.
package effects

class DisposeHandle(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) :
    androidx.compose.runtime.DisposableEffectResult {
    override fun dispose() {}
}
