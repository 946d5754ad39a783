// Stands in for Kotlin's collection functions (CollectionsKt) under an obfuscated name (E0 lastOrNull, q0 drop, u0 first,
// w0 firstOrNull, J0 plus(element), Y0 toList).
package Rc

object r_2 {
    @JvmStatic fun E0(list: List<*>): Any? = list.lastOrNull()
    @JvmStatic fun <T> q0(items: Iterable<T>, count: Int): List<T> = items.drop(count)
    @JvmStatic fun <T> u0(items: List<T>): T = items.first()
    @JvmStatic fun <T> w0(list: List<T>): T? = list.firstOrNull()
    @JvmStatic fun <T> J0(list: Collection<T>, element: T): List<T> = list + element
    @JvmStatic fun <T> Y0(items: Iterable<T>): List<T> = items.toList()
}
