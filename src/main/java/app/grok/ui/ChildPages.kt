/*
 * String items plus a selected index, checked only when items exist.
 */
package app.grok.ui

data class ChildPages(val items: List<String>, val selectedIndex: Int) {
    init {
        require(items.isEmpty() || selectedIndex in items.indices)
    }
}
