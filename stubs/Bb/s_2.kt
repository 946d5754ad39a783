// Plain stand-in for a pager page's merged content lambda under an obfuscated name (kind 1 over the shared-animation scope a); its body is not in the code.
package Bb

class s_2(@JvmField val kind: Int, @JvmField val a: Any?) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, p4: Any?): Any? = Unit
}
