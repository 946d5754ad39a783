package providers

import Pc.a_2
import dagger.internal.Provider

/**
 * The user graph's switching provider: [id] names the binding it gives (0 and 3 the activity, 7 to
 * 12 the screens' factories), each taken from [factory]. The graph passes false for [flag], which
 * no binding here reads.
 */
class SwitchingProvider(private val factory: Provider<*>, private val id: Int, flag: Boolean) : a_2 {
    override fun get(): Any? = when (id) {
        0, 3, 7, 8, 9, 10, 11, 12 -> factory.get()
        else -> throw AssertionError(id)
    }
}
