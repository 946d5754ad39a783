// Plain stand-in for a staggered grid's lane info (internal in foundation): the lane count and each lane's two packed 32-bit counts.
package app.flow

interface LaneInfo {
    fun count(): Int
    fun packed(lane: Int): Long
}
