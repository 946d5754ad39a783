// Stands in for Kotlin's collection functions under an obfuscated name (E0 lastOrNull, q0 drop, u0 first).
package Rc

object r_2 {
    @JvmStatic fun E0(list: List<*>): Any? = list.lastOrNull()
    @JvmStatic fun <T> q0(items: Iterable<T>, count: Int): List<T> = items.drop(count)
    @JvmStatic fun <T> u0(items: List<T>): T = items.first()
}
