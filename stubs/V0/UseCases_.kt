// Stands in for CameraX use cases under obfuscated names: e0_2 a use case (real: the served use case it stands for; f: the features
// it is checked with; plain, the field is internal there), r_2 the Preview use case a builder configures.
package V0

open class e0_2(@JvmField val real: androidx.camera.core.UseCase? = null) {
    @JvmField var f: Set<Any?>? = null
}

typealias r_2 = androidx.camera.core.Preview
