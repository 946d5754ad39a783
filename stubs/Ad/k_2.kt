// Stands in for a merged lambda class under an obfuscated name (kind 2: a pinch's zoom change, of a transformation's zoom, pan and rotation, handed to onPinchToZoom).
package Ad

class k_2(@JvmField val kind: Int, @JvmField val onZoom: ((Any?) -> Any?)?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(zoom: Any?, pan: Any?, rotation: Any?): Any? = onZoom?.invoke(zoom)
}
