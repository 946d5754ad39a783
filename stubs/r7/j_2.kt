// Stands in for Kotlin's ranges functions under an obfuscated name (J = Int.coerceIn).
package r7

object j_2 {
    @JvmStatic fun J(value: Int, minimumValue: Int, maximumValue: Int): Int = value.coerceIn(minimumValue, maximumValue)
}
