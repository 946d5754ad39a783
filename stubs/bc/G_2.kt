// Plain stand-in for a library's wrapper of a node under an obfuscated name (h: whether making one is still tried);
// not identified beyond its shape.
package bc

class G_2(@JvmField val node: j_2) {
    companion object {
        @JvmField var h: Boolean = true
    }
}
