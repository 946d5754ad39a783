// Stands in for CameraX use cases under obfuscated names: e0_2 a use case (f: the features it is checked with; plain, the
// field is internal there), r_2 the Preview use case a builder configures.
package V0

abstract class e0_2 {
    @JvmField var f: Set<Any?>? = null
}

typealias r_2 = androidx.camera.core.Preview
