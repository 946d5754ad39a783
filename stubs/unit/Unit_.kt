// Stands in for Compose UI unit's LayoutDirection (Direction) and IntSize boxed (IntSizeValue, packed: width high) under readable names.
package unit

typealias Direction = androidx.compose.ui.unit.LayoutDirection

class IntSizeValue(@JvmField val packed: Long)
