// Stands in for Kotlin's collection functions (CollectionsKt) under an obfuscated name (E0 lastOrNull, q0 drop, u0 first,
// w0 firstOrNull, J0 plus(element), Y0 toList, D0 last, B0 joinToString with its default mask, Q0 sortedWith).
package Rc

object r_2 {
    @JvmStatic fun E0(list: List<*>): Any? = list.lastOrNull()
    @JvmStatic fun <T> q0(items: Iterable<T>, count: Int): List<T> = items.drop(count)
    @JvmStatic fun <T> u0(items: List<T>): T = items.first()
    @JvmStatic fun <T> w0(list: List<T>): T? = list.firstOrNull()
    @JvmStatic fun <T> J0(list: Collection<T>, element: T): List<T> = list + element
    @JvmStatic fun <T> Y0(items: Iterable<T>): List<T> = items.toList()
    @JvmStatic fun <T> D0(list: List<T>): T = list.last()
    @JvmStatic fun B0(items: Iterable<*>, separator: CharSequence, prefix: CharSequence?, postfix: CharSequence?, transform: ((Any?) -> CharSequence)?, mask: Int): String =
        items.joinToString(separator, if (mask and 2 != 0) "" else prefix ?: "", if (mask and 4 != 0) "" else postfix ?: "", transform = if (mask and 32 != 0) null else transform)
    @JvmStatic fun <T> Q0(items: Iterable<T>, comparator: Comparator<in T>): List<T> = items.sortedWith(comparator)
}
