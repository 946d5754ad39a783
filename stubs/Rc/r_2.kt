// Stands in for Kotlin's List.lastOrNull under an obfuscated name (E0).
package Rc

object r_2 {
    @JvmStatic fun E0(list: List<*>): Any? = list.lastOrNull()
}
