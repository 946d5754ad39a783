package o

import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.ui.Modifier
import composeutil.composeIn

/** What a message shows while its answer loads (BaseDecoder.ChatMessageBody's animated loading part): a progress line. */
class MessageBodyContent(
    val message: app.chat2.ChatMessage,
    val sharedAnimationScope: cb.r_2,
    val showHeader: Boolean,
    val onStepToggle: (Any?) -> Unit,
    val isLast: Boolean,
) : Function3<Any?, Any?, Any?, Any?> {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        composeIn(composer) { LinearProgressIndicator(Modifier.fillMaxWidth()) }
        return Unit
    }
}
