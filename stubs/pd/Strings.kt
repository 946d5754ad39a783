// Stands in for Kotlin's text functions under obfuscated names (o_2: H0 = isBlank, x0 = contains a char, e1 = trim, C0 = getOrNull, N0 = removePrefix; p_2.e0 = trimIndent).
package pd

object o_2 {
    @JvmStatic fun H0(s: CharSequence): Boolean = s.isBlank()
    @JvmStatic fun x0(s: CharSequence, c: Char): Boolean = s.contains(c)
    @JvmStatic fun e1(s: CharSequence): CharSequence = s.trim()
    @JvmStatic fun C0(s: CharSequence, index: Int): Char? = s.getOrNull(index)
    @JvmStatic fun N0(s: String, prefix: CharSequence): String = s.removePrefix(prefix)
}

object p_2 {
    @JvmStatic fun e0(s: String): String = s.trimIndent()
}
