// Stands in for Kotlin's text functions under obfuscated names (o_2: H0 = isBlank, x0 = contains a char, e1 = trim, C0 = getOrNull, N0 = removePrefix; p_2.e0 = trimIndent).
package pd

object o_2 {
    @JvmStatic fun H0(s: CharSequence): Boolean = s.isBlank()
    @JvmStatic fun x0(s: CharSequence, c: Char): Boolean = s.contains(c)
    @JvmStatic fun e1(s: CharSequence): CharSequence = s.trim()
    @JvmStatic fun C0(s: CharSequence, index: Int): Char? = s.getOrNull(index)
    @JvmStatic fun N0(s: String, prefix: CharSequence): String = s.removePrefix(prefix)
    /** lastIndexOf(char, startIndex, ignoreCase) with its default mask (bit 1 startIndex, bit 2 ignoreCase). */
    @JvmStatic fun K0(s: CharSequence, c: Char, startIndex: Int, mask: Int): Int =
        s.lastIndexOf(c, if (mask and 2 != 0) s.length - 1 else startIndex, false)
    /** indexOf(string, startIndex, ignoreCase) with its default mask (bit 1 startIndex, bit 2 ignoreCase). */
    @JvmStatic fun F0(s: CharSequence, other: String, startIndex: Int, ignoreCase: Boolean, mask: Int): Int =
        s.indexOf(other, if (mask and 2 != 0) 0 else startIndex, if (mask and 4 != 0) false else ignoreCase)
}

object p_2 {
    @JvmStatic fun e0(s: String): String = s.trimIndent()
}
