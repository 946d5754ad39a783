// Stands in for Kotlin's text functions under obfuscated names (o_2.H0 = isBlank, p_2.e0 = trimIndent).
package pd

object o_2 {
    @JvmStatic fun H0(s: CharSequence): Boolean = s.isBlank()
}

object p_2 {
    @JvmStatic fun e0(s: String): String = s.trimIndent()
}
