// Plain stand-in for Compose foundation's LazyLayoutNearestRangeState (internal there) under an obfuscated name: c updates it for the first visible item.
package J1

interface W_2 {
    fun c(firstVisibleItem: Int)
}
