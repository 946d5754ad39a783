// Stands in for CameraX's camera info and options bundles under obfuscated names: A_2 the camera info (j: whether use cases
// combine; internal there, plain), d0_2 a read config (i = retrieveOption), b0_2 a mutable options bundle (h = create, m = insertOption).
package b1

import androidx.camera.core.impl.Config
import androidx.camera.core.impl.MutableOptionsBundle

interface A_2 {
    fun j(useCases: List<V0.e0_2>): Boolean
}

open class d0_2(@JvmField val real: MutableOptionsBundle) {
    fun i(option: Config.Option<*>): Any? = real.retrieveOption(option)
}

class b0_2(real: MutableOptionsBundle) : d0_2(real) {
    @Suppress("UNCHECKED_CAST")
    fun m(option: Config.Option<*>, value: Any?) = real.insertOption(option as Config.Option<Any?>, value)

    companion object {
        @JvmStatic fun h(): b0_2 = b0_2(MutableOptionsBundle.create())
    }
}
