// Plain stand-in for the focusable node's read of its pinnable container (internal to Compose foundation) under the name the code uses.
package app.listener

import app.ui.chat.ChatState
import app.ui.job.ChatJobHandle
import kotlin.jvm.internal.Ref

class ListenerRef(private val kind: Int, private val ref: Ref.ObjectRef<ChatJobHandle?>, private val state: ChatState) : () -> Unit {
    override fun invoke() {
        ref.element = state.container
    }
}
