// Plain stand-in for the list of items a lazy list's items() call is given (its size and an item at an index).
package app.ui.collections

interface ItemList {
    fun size(): Int

    operator fun get(index: Int): Any?
}
