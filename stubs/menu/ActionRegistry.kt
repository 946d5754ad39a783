// Stands in for foundation's text context menu builder scope under the name the menu's traversal fills: the items and separators added, and
// the filters an item must pass to be shown.
package menu

import androidx.collection.MutableObjectList
import menuitems.FocusNode

class ActionRegistry {
    @JvmField val actions = MutableObjectList<FocusNode>()
    @JvmField val filters = MutableObjectList<(FocusNode) -> Boolean>()

    fun addFilter(filter: (FocusNode) -> Boolean) {
        filters.add(filter)
    }
}
