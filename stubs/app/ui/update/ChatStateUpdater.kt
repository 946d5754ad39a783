// Plain stand-in for Compose's observeReads and semantics invalidation of a node under the name the code uses.
package app.ui.update

import app.ui.chat.ChatState

object ChatStateUpdater {
    /** Runs [block], reading the node's current values. */
    @JvmStatic
    fun update(state: ChatState, block: () -> Unit) = block()

    /** Tells the node's owner that what it shows changed. */
    @JvmStatic
    fun notify(state: ChatState) {
        state.onChanged?.invoke()
    }
}
