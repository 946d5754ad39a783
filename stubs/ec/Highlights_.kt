// Plain stand-ins for a syntax highlighter's model (its only published build needs Java 21) under obfuscated names.
// o_2 the languages, q_2 the themes, p_2 a theme's colours, h_2 the analysed code's location sets, n a location, e a highlight,
// k_2 a colour highlight, c_2 a bold one.
package ec

enum class o_2 {
    DEFAULT, C, CPP, DART, JAVA, KOTLIN, RUST, CSHARP, COFFEESCRIPT, JAVASCRIPT, PERL, PYTHON, RUBY, SHELL, SWIFT, TYPESCRIPT, GO, PHP;

    companion object {
        @JvmField val Z: List<o_2> = entries
    }
}

/** A theme's colours: d_3 strings, e literals, f comments, g annotations, h block comments, i punctuation, j marks. */
class p_2(
    @JvmField val d_3: Int, @JvmField val e: Int, @JvmField val f: Int, @JvmField val g: Int, @JvmField val h: Int,
    @JvmField val i: Int, @JvmField val j: Int,
)

/** The themes by name, for a dark or light background (one plain theme here). */
object q_2 {
    @JvmStatic fun a(darkMode: Boolean): Map<String, p_2> =
        mapOf("darcula" to if (darkMode) p_2(0x6A8759, 0x6897BB, 0x808080, 0xBBB529, 0x808080, 0xCC7832, 0xCC7832)
        else p_2(0x067D17, 0x1750EB, 0x8C8C8C, 0x9E880D, 0x8C8C8C, 0x0033B3, 0x0033B3))
}

/** Where in the code a token is: [a] start, [b] end. */
class n(@JvmField val a: Int, @JvmField val b: Int)

/** The analysed code: a marks, b punctuation, c keywords, d strings, e literals, f comments, g block comments, h annotations. */
class h_2(
    @JvmField val a: Set<n>, @JvmField val b: Set<n>, @JvmField val c: Set<n>, @JvmField val d: Set<n>,
    @JvmField val e: Set<n>, @JvmField val f: Set<n>, @JvmField val g: Set<n>, @JvmField val h: Set<n>,
)

/** A highlighted token at a(). */
sealed class e {
    abstract fun a(): n
}

/** A token drawn in colour [c] (rgb). */
class k_2(@JvmField val c: Int, private val location: n) : e() {
    override fun a(): n = location
}

/** A token drawn bold. */
class c_2(private val location: n) : e() {
    override fun a(): n = location
}
