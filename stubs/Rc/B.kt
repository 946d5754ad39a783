// Stands in for Kotlin's empty map under an obfuscated name.
package Rc

object B {
    @JvmField val x: Map<String, String> = emptyMap()
}
