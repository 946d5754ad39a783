// Plain stand-in for the focusable node's bring-into-view job (internal to Compose foundation) under the name the code uses.
package app.ui.chat

import kotlinx.coroutines.CoroutineScope

class StartBlock(private val state: ChatState, private val completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.onStart?.invoke()
    }
}
