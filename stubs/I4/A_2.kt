// Stands in for Kotlin's String companion object under an obfuscated name.
package I4

object A_2 {
    @JvmField val a: String.Companion = String
}

