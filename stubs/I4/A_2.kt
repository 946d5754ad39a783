// Stands in for Kotlin's String companion object (A_2) and media3's Assertions (a_2) under obfuscated names.
package I4

object A_2 {
    @JvmField val a: String.Companion = String
}

/** media3's Assertions under an obfuscated name (c = checkArgument). */
object a_2 {
    @JvmStatic fun c(expression: Boolean) = androidx.media3.common.util.Assertions.checkArgument(expression)
}
