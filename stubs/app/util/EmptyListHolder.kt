// Stands in for Kotlin's EmptyList under the names the code uses (INSTANCE, EMPTY; also as collections.EmptyListHolder).
package app.util

object EmptyListHolder {
    @JvmField val INSTANCE: List<Nothing> = emptyList()
    @JvmField val EMPTY: List<Nothing> = INSTANCE
}
