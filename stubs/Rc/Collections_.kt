// Stands in for Kotlin's collection functions under obfuscated names: O_2.v0 Set.plus(Iterable), s_2.U mutableListOf(vararg), s_2.T listOf(vararg).
package Rc

object O_2 {
    @JvmStatic fun <T> v0(set: Set<T>, elements: Iterable<T>): Set<T> = set + elements
}

object s_2 {
    @JvmStatic fun <T> U(vararg elements: T): MutableList<T> = mutableListOf(*elements)
    @JvmStatic fun <T> T(vararg elements: T): List<T> = listOf(*elements)
    /** listOf(array), the array form compiled code passes. */
    @JvmName("TOfArray") @JvmStatic fun <T> T(elements: Array<out T>): List<T> = elements.asList()
}
