// Stands in for kotlin's listOf(element) under the name FunctionReferenceDispatcher's kind 10 uses.
package app.collections

object SingletonLists {
    @JvmStatic fun <T> of(element: T): List<T> = listOf(element)
}
