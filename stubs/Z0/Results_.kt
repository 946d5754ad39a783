// Plain stand-ins for CameraX's feature-combination result (internal there) under obfuscated names: e the result, a_2 a
// supported combination with its value, b_2.a the unsupported one.
package Z0

sealed interface e

class a_2(@JvmField val value: Any?) : e

class b_2 private constructor() : e {
    companion object {
        @JvmField val a = b_2()
    }
}
