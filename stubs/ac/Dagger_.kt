// Stands in for Dagger's runtime under obfuscated names, as the room's dependency graph (ConnectRoomLambda) uses it:
// a_2.b = DoubleCheck.provider, f_2.a = SingleCheck.provider, b_2 = InstanceFactory (a its instance), c_2 = Provider.
// Piece is the plain stand-in for the parts of the native room's graph that nothing here uses: its value is itself.
package ac

import dagger.internal.DoubleCheck
import dagger.internal.Provider
import dagger.internal.SingleCheck

typealias c_2<T> = Provider<T>

object a_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun b(provider: Provider<*>): Provider<*> = DoubleCheck.provider<Any>(provider as Provider<Any>)
}

object f_2 {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic fun a(provider: Provider<*>): Provider<*> = SingleCheck.provider<Any>(provider as Provider<Any>)
}

class b_2(@JvmField val a: Any?) : Provider<Any?> {
    override fun get(): Any? = a

    companion object {
        @JvmStatic fun a(instance: Any?): b_2 = b_2(instance)
    }
}

open class Piece(@Suppress("unused") vararg val deps: Any?) : Provider<Any?> {
    override fun get(): Any? = this
}
