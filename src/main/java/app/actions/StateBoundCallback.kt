package app.actions

import app.chat.dispatch.ComposeStateHolder

/** A callback bound to a state by [kind]: kind 2 puts the value it is given (the theme mode chosen) in [state]. */
class StateBoundCallback(private val state: ComposeStateHolder, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = when (kind) {
        2 -> state.value = value
        else -> error("StateBoundCallback kind $kind")
    }
}
