// Plain stand-in for a library's entry with a delegated active flag under an obfuscated name (c its delegate, read with
// c.a(entry, d[0]); time when it was last set), and the comparator that orders such entries (A3.f_2 kind 4: by time).
package J7

import kotlin.reflect.KProperty

class b_2(active: Boolean, @JvmField val time: Long) {
    @JvmField val c = Flag(active)

    class Flag(@JvmField var value: Boolean) {
        fun a(thisRef: Any?, property: KProperty<*>): Any? = value
    }

    companion object {
        @JvmField val d: Array<KProperty<*>> = arrayOf(b_2::c)
    }
}
