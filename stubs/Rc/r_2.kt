// Stands in for Kotlin's collection functions (CollectionsKt) under an obfuscated name (w0 = firstOrNull).
package Rc

object r_2 {
    @JvmStatic fun <T> w0(list: List<T>): T? = list.firstOrNull()
}
