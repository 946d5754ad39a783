// Stands in for Kotlin's MutableList.removeLast under an obfuscated name (i0).
package Rc

object x_2 {
    @JvmStatic fun <T> i0(list: MutableList<T>): T = list.removeAt(list.lastIndex)
}
