// Plain stand-in for a Compose foundation list state under an obfuscated name: e_2.b is the int state it reads.
package H1

class G_2(@JvmField val e_2: Holder) {
    /** The real list state, where one was remembered (H1.J.a). */
    @JvmField var list: androidx.compose.foundation.lazy.LazyListState? = null

    class Holder(@JvmField val b: l2.m0_2)
}
