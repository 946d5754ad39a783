// Stands in for Kotlin's collection functions (CollectionsKt) under an obfuscated name (w0 = firstOrNull, J0 = plus(element), Y0 = toList).
package Rc

object r_2 {
    @JvmStatic fun <T> w0(list: List<T>): T? = list.firstOrNull()
    @JvmStatic fun <T> J0(list: Collection<T>, element: T): List<T> = list + element
    @JvmStatic fun <T> Y0(items: Iterable<T>): List<T> = items.toList()
}
