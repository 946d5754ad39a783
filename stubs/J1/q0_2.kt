// Plain stand-in for a list snapshot holder under an obfuscated name: b gives its items.
package J1

class q0_2(private val items: List<Any?>) {
    fun b(): List<Any?> = items
}
