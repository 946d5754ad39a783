// Stands in for Guava collections under obfuscated names: G_2 ImmutableList, Z_2.l0 the empty ImmutableList, u_2.h Iterables.getLast.
package V8

import com.google.common.collect.ImmutableList
import com.google.common.collect.Iterables

typealias G_2<E> = ImmutableList<E>

object Z_2 {
    @JvmField val l0: ImmutableList<Any?> = ImmutableList.of()
}

object u_2 {
    @JvmStatic fun h(items: Iterable<*>): Any? = Iterables.getLast(items)
}
