// Stands in for Compose's Rect under the name ActionLambda's kind 1 uses; and a packed size (width's float bits high, height's low).
package app.geometry

typealias Bounds = androidx.compose.ui.geometry.Rect

class PackedSize(@JvmField val packedValue: Long)
