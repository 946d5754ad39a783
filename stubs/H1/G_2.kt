// Plain stand-in for a Compose foundation list state under an obfuscated name: e_2.b is the int state it reads.
package H1

class G_2(@JvmField val e_2: Holder) {
    class Holder(@JvmField val b: l2.m0_2)
}
