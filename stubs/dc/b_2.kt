// Plain stand-in for a syntax highlighter's number-prefix characters under an obfuscated name (empty, as its keyword sets in cc.a_2: nothing is analysed).
package dc

object b_2 {
    @JvmField val a: Set<Char> = emptySet()
}
