// Stands in for a factory of the room's graph R8 merged under an obfuscated name (the signal client's and the
// communication workaround's): its value is its third dependency's (the signal client's HTTP client).
package f

import dagger.internal.Provider

class x_2(a: Provider<*>, b: Provider<*>, private val c: Provider<*>, d: Provider<*>) : Provider<Any?> {
    override fun get(): Any? = c.get()
}
