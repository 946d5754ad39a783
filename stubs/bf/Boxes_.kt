// Plain stand-ins for JLaTeXMath's delimiter building blocks (the TeX engine is not served) under obfuscated names: a box with its
// height (e), depth (f) and children (i); character metrics (Y_2: width a, height b, depth c, italic d, size e, f); a character of a
// font (j_2: its code a, font b, font id d, metrics c) and its box (l_2); a vertical box stacking its children's heights (T0_2); the
// environment (H0_2: its font d and style c), the font's lookups (e a symbol's character, q whether a larger one exists, k the next
// larger), the font tables (r_2.j: per font its character map j, extension parts i and metrics g; r_2.m a style's size) and J0_2.
package bf

open class h_2 {
    @JvmField var e: Float = 0f
    @JvmField var f: Float = 0f
    @JvmField val i = ArrayList<h_2>()
}

class Y_2(@JvmField val a: Float, @JvmField val b: Float, @JvmField val c: Float, @JvmField val d: Float, @JvmField val e: Float, @JvmField val f: Float)

class j_2(@JvmField val a: Char, @JvmField val b: Any?, @JvmField val d: Int, @JvmField val c: Y_2)

class l_2(@JvmField val ch: j_2?) : h_2() {
    init {
        if (ch != null) {
            e = ch.c.b
            f = ch.c.c
        }
    }
}

class T0_2 : h_2() {
    fun b(box: h_2) = a(i.size, box)

    fun a(index: Int, box: h_2) {
        i.add(index, box)
        e += box.e + box.f
    }
}

interface H0_2 {
    val d: Font
    val c: Int

    interface Font {
        fun e(style: Int, symbol: String): j_2
        fun q(ch: j_2): Boolean
        fun k(ch: j_2, style: Int): j_2
    }
}

object r_2 {
    @JvmField var j: Array<FontInfo> = emptyArray()

    @JvmStatic fun m(style: Int): Float = if (style < 4) 1f else if (style < 6) 0.7f else 0.5f

    class FontInfo(@JvmField val j: Map<Char, Char>?, @JvmField val i: Array<IntArray>, @JvmField val g: Array<FloatArray>)
}

object J0_2 {
    @JvmField var d_3: Any? = null
}
