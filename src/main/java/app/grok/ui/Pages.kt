/*
 * Pairs page items with a selected index; an out-of-range index throws whenever items exist.
 */
package app.grok.ui

data class Pages(val items: List<Any?>, val selectedIndex: Int) {
    init {
        require(items.isEmpty() || selectedIndex in items.indices) {
            "The selectedIndex argument must be with the range: ${items.indices}. Actual: $selectedIndex."
        }
    }
}
