// Stand-in for the Kotlin standard library's array functions (kotlin.collections.ArraysKt) under the
// name the code uses (R8-renamed).
package Rc

object o_2 {
    /** toList() of an array. */
    @JvmStatic
    fun <T> L0(array: Array<out T>): List<T> = array.toList()
}
