// Plain stand-in for Compose foundation's LazyLayoutNearestRangeState (internal there) under an obfuscated name: c updates it for the first visible item, value is its range.
package J1

interface W_2 {
    val value: Any?
    fun c(firstVisibleItem: Int)
}
