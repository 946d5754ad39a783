// Plain stand-in for camera-viewfinder's MutableCoordinateTransformer (the viewfinder is not served) under an obfuscated name: the matrix mapping preview to surface points.
package p1

class a_2(@JvmField val matrix: FloatArray) {
    /** A preview point (packed offset) in surface coordinates, packed. */
    fun transform(point: Long): Long = androidx.compose.ui.graphics.Matrix(matrix).map(androidx.compose.ui.geometry.Offset(point)).packedValue
}
