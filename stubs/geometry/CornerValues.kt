// Plain stand-in for a corner set of four sizes (top start, top end, bottom end, bottom start) as a corner scaling makes it.
package geometry

data class CornerValues(val topStart: Float, val topEnd: Float, val bottomEnd: Float, val bottomStart: Float) {
    companion object {
        fun create(topStart: Float, topEnd: Float, bottomEnd: Float, bottomStart: Float) = CornerValues(topStart, topEnd, bottomEnd, bottomStart)
    }
}
