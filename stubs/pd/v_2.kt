// Stands in for Kotlin's string functions (StringsKt) under another obfuscated name: t0 startsWith, l0 endsWith.
package pd

object v_2 {
    @JvmStatic fun t0(s: String, prefix: String, ignoreCase: Boolean): Boolean = s.startsWith(prefix, ignoreCase)
    @JvmStatic fun l0(s: String, suffix: String, ignoreCase: Boolean): Boolean = s.endsWith(suffix, ignoreCase)
}
