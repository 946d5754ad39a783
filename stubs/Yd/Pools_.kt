// Plain stand-ins for kotlinx.serialization's internal buffers under obfuscated names: k_2 a reader's char buffer (c), and the
// pools the readers' and writers' arrays go back to (e.c.a and h_2.c.b char arrays, f_2.c.a byte arrays). The pools here
// keep nothing: a returned array is left to the collector.
package Yd

import java.nio.CharBuffer

class k_2(@JvmField val c: CharBuffer)

class ArrayPool {
    fun a(array: Any) {}
    fun b(array: Any) {}
}

object e {
    @JvmField val c = ArrayPool()
}

object h_2 {
    @JvmField val c = ArrayPool()
}

object f_2 {
    @JvmField val c = ArrayPool()
}
