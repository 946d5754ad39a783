// Stands in for Kotlin's EmptyList under the name the code uses.
package app.util

object EmptyListHolder {
    @JvmField val INSTANCE: List<Nothing> = emptyList()
}
