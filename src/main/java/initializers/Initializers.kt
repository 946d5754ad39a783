package initializers

import Pc.a_2
import dagger.internal.Provider

/** The eager initializers of a user graph, run once it is built. */
class Initializers(val providers: Set<Any>)

/** Makes the [Initializers] ([id] 0) from the set of initializers. */
class InitializersFactory(private val initializers: Provider<Set<Any>>, private val id: Int) : a_2 {
    override fun get(): Any? = when (id) {
        0 -> Initializers(initializers.get())
        else -> throw AssertionError(id)
    }
}
