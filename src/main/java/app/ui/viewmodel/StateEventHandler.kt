/*
 * A single callback whose behavior is chosen by kind. Kind 0 stores a Boolean flag. Kind 1 applies
 * a pager event, resetting the mode and one of two flags when the text changed, then clearing
 * selection and refreshing. Kinds 2 and above hand a key event's action to the repository; only
 * kinds above 2 return its result.
 */
package app.ui.viewmodel

import app.ui.input.KeyEvent
import app.ui.input.PagerEvent
import app.ui.text.TextRange

class StateEventHandler(
    private val owner: PageViewModel,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                owner.flag.value = p1 as Boolean
                return Unit
            }

            1 -> {
                val event = p1 as PagerEvent
                // When the text differs from the current text, the mode returns to None.
                // stateHolder is cleared if it was true; otherwise secondary is set to false.
                if (event.content.text != owner.current?.text) {
                    val mode = owner.mode
                    mode.value = PageMode.None
                    val holder = owner.stateHolder
                    val flag = holder.value as Boolean
                    if (flag) {
                        holder.value = false
                    } else {
                        owner.secondary.value = false
                    }
                }
                // Both clear and resetSelection get TextRange.Zero before onChange applies the
                // event.
                val zero = TextRange.Zero
                owner.clear(zero)
                owner.resetSelection(zero)
                owner.onChange(event)
                owner.helper.refresh()
                return Unit
            }

            2 -> {
                val keyEvent = p1 as KeyEvent
                owner.repository.handle(keyEvent.action)
                return Unit
            }

            else -> {
                val keyEvent = p1 as KeyEvent
                return owner.repository.handle(keyEvent.action)
            }
        }
    }
}
