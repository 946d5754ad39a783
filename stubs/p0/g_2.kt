// Plain stand-in for an animated-visibility content's merged lambda under an obfuscated name (kind 1 over the callback a); its body is not in the code.
package p0

class g_2(@JvmField val kind: Int, @JvmField val a: () -> Any?) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? = Unit
}
