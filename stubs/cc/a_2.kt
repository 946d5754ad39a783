// Plain stand-in for a syntax highlighter's keyword sets per language under an obfuscated name (empty: nothing is analysed).
// a ... s, w all; its analyser (gf.h_2.j) finds no tokens.
package cc

object a_2 {
    @JvmField val a: Set<String> = emptySet()
    @JvmField val b: Set<String> = emptySet()
    @JvmField val c: Set<String> = emptySet()
    @JvmField val d: Set<String> = emptySet()
    @JvmField val e: Set<String> = emptySet()
    @JvmField val f: Set<String> = emptySet()
    @JvmField val g: Set<String> = emptySet()
    @JvmField val h: Set<String> = emptySet()
    @JvmField val i: Set<String> = emptySet()
    @JvmField val j: Set<String> = emptySet()
    @JvmField val k: Set<String> = emptySet()
    @JvmField val l: Set<String> = emptySet()
    @JvmField val m: Set<String> = emptySet()
    @JvmField val n: Set<String> = emptySet()
    @JvmField val o: Set<String> = emptySet()
    @JvmField val p: Set<String> = emptySet()
    @JvmField val q: Set<String> = emptySet()
    @JvmField val r: Set<String> = emptySet()
    @JvmField val s: Set<String> = emptySet()
    @JvmField val w: Set<String> = emptySet()
}
