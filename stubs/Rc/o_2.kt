// Stand-in for the Kotlin standard library's array functions (kotlin.collections.ArraysKt) under the
// name the code uses (R8-renamed).
package Rc

object o_2 {
    /** toList() of an array. */
    @JvmStatic
    fun <T> L0(array: Array<out T>): List<T> = array.toList()

    /** contains() of an array. */
    @JvmStatic
    fun <T> i0(array: Array<out T>, element: T): Boolean = array.contains(element)
}
