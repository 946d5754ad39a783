// Plain stand-in for androidx navigation's NavController (C_2) and Navigator (Q) under obfuscated names: the state SaverLambdas (kind 6) saves, the
// navigators by name (b.s.a), the back queue (b.f: each entry's destination id Y.Y.a, its id m0 and its own state o0: args a(), saved state h.c),
// the back stack ids by destination (b.l), the saved back stacks (b.m: each entry state's id Y, destination x, args Z and saved state k0) and
// whether a deep link was handled (e_2).
package L5

import android.os.Bundle

open class Q

class C_2(@JvmField val b: Impl, @JvmField var e_2: Boolean = false) {
    class Impl {
        @JvmField val s = Navigators()
        @JvmField val f = ArrayDeque<Entry>()
        @JvmField val l = LinkedHashMap<Int, String?>()
        @JvmField val m = LinkedHashMap<String, ArrayDeque<EntryState>>()
    }

    class Navigators {
        @JvmField val a = LinkedHashMap<String, Q>()
    }

    class Entry(@JvmField val m0: String, destinationId: Int, @JvmField val o0: EntryImpl) {
        @JvmField val Y = Destination(destinationId)
    }

    class Destination(id: Int) {
        @JvmField val Y = Ids(id)
    }

    class Ids(@JvmField val a: Int)

    class EntryImpl(private val args: Bundle?, @JvmField val h: SavedStateController) {
        fun a(): Bundle? = args
    }

    class SavedStateController(private val saved: Bundle) {
        fun c(out: Bundle) = out.putAll(saved)
    }

    class EntryState(@JvmField val a: EntryStateImpl)

    class EntryStateImpl(@JvmField val Y: Any?, @JvmField val x: Int, @JvmField val Z: Any?, @JvmField val k0: Any?)
}
