/*
 * Raises the cooldown flag for 300 milliseconds and then lowers it, unless the model selector is
 * expanded, which just clears the flag.
 */
package app.dispatch2

import app.state.MutableValue
import app.state.MutableValueImpl
import kotlinx.coroutines.delay

suspend fun PulseCoroutine(isButtonCooldown: MutableValue, owner: ChatInputState) {
    val mutableState = isButtonCooldown as MutableValueImpl

    if (owner.isModelSelectorExpanded) {
        mutableState.setValue(false)
    } else {
        mutableState.setValue(true)
        delay(300L)
        mutableState.setValue(false)
    }
}
