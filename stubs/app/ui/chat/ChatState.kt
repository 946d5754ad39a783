// Plain stand-in for Compose foundation's focusable node (internal to the library) under the name the code uses: whether it is attached and focused, the pinned handle it holds while focused, the observer told of its bounds and the interaction source it reports focus to.
package app.ui.chat

import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import app.ui.host.ChatHostAdd
import app.ui.job.ChatJobHandle
import kotlinx.coroutines.CoroutineScope

class ChatState(private val scope: CoroutineScope, var mode: MutableInteractionSource?) {
    /** Whether the node is attached. */
    var isStreamingUi = false
    var onStreamingChange: ((Boolean) -> Unit)? = null
    /** What is started when the node gains focus (bringing it into view). */
    var onStart: (suspend () -> Unit)? = null
    /** The pinnable container the node reads; the handle pinned from it while focused. */
    var container: ChatJobHandle? = null
    var jobHandle: ChatJobHandle? = null
    var boundsTarget: ChatState? = null
    var observer: BoundsObserver? = null
    var onChanged: (() -> Unit)? = null
    var activeRequest: ChatHostAdd? = null

    fun interface BoundsObserver {
        fun onBoundsChanged(target: ChatState?)
    }

    fun coroutineScope(): CoroutineScope = scope

    fun node(): ChatState = this

    fun boundsObserver(): BoundsObserver? = observer

    fun emit(mode: MutableInteractionSource, interaction: Interaction) {
        mode.tryEmit(interaction)
    }
}
