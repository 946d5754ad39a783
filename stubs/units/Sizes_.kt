// Stands in for Compose UI unit's IntSize under the name the code uses; plain stand-in for what gives a packed size (DispatchLambda kind 10; not identified beyond its shape).
package units

typealias IntDimensions = androidx.compose.ui.unit.IntSize

interface SizeSource {
    fun packedSize(): Long
}
