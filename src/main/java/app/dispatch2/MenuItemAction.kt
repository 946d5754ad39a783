package app.dispatch2

import androidx.compose.runtime.MutableState

/** A click on the attachment menu's item [index] (0 camera, 1 gallery, 2 file): the menu closes, then [action] runs. */
class MenuItemAction(private val action: () -> Unit, private val expanded: MutableState<in Boolean>, private val index: Int) : () -> Unit {
    override fun invoke() {
        expanded.value = false
        action()
    }
}
