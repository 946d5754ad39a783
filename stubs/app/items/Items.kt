// Plain stand-ins for material3 list-item pieces under readable names: a toggle's model with its checked state, the item
// kinds, and the holders of an item's slot size (a Dp, unset while null). ItemList: a list of items.
package app.items

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

class ToggleHolder(@JvmField val model: Model) {
    class Model(@JvmField val checkedState: State<Any?>)
}

enum class ItemType { Leading, Fixed, Trailing }

class Slot(@JvmField val state: MutableState<Dp?>) {
    val current: Dp? get() = state.value
}

interface ItemSlot {
    val slot: Slot
}

interface ItemSlotOwner {
    val slot: Slot
}

open class ItemStateHolder

open class ItemSlotState

/** Plain: a list of items (kind 2 is a page's). */
class ItemList(@JvmField val kind: Int) {
    @JvmField val items = ArrayList<Any?>()
}
