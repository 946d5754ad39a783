// Stands in for Kotlin's EmptyList under an obfuscated name (x).
package Rc

object A_2 {
    @JvmField val x: List<Nothing> = emptyList()
}
