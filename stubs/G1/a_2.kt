// Stands in for Compose's InlineClassHelper (a = throwIllegalArgumentException) under an obfuscated name.
package G1

object a_2 {
    @JvmStatic fun a(message: String): Nothing = throw IllegalArgumentException(message)
}
