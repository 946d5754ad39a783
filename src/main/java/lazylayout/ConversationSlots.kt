package lazylayout

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import app.chat.dispatch.Composer
import app.compose.util.ComposeHelpers
import blur.BlurState
import composeutil.composeIn
import conversation.ConversationComponent
import messages.MessageState
import theme.ThemeScope
import ui.EmptyModifier

/** The models shown in the body, one name a line, faded while a call runs. */
class SelectorContent(
    private val padding: PaddingValues,
    private val blurState: BlurState,
    private val connected: Boolean,
    private val scope: ThemeScope,
) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(animatedScope: Any?, models: Any?, composer: Any?, changed: Any?): Any? = composeIn(composer) {
        Column(Modifier.padding(padding)) {
            (models as List<*>).forEach { Text(it.toString(), color = androidx.compose.material3.LocalContentColor.current.copy(alpha = if (connected) 0.5f else 1f)) }
        }
    }
}

/**
 * Slots of the conversation screen: [kind] 2 a title over its subtitle, 8 the bottom bar (the overlay
 * of the component), 9 the chip of the message draft, if any.
 */
class SlotContent(private val kind: Int, private val first: Any?, private val second: Any?) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? {
        when (kind) {
            2 -> composeIn(composer) {
                Column {
                    (second as Function2<Any?, Any?, Any?>).invoke(androidx.compose.runtime.currentComposer, 0)
                    (first as Function2<Any?, Any?, Any?>?)?.invoke(androidx.compose.runtime.currentComposer, 0)
                }
            }
            8 -> ComposeHelpers.ConversationOverlay(0, second as BlurState, composer as Composer, EmptyModifier.INSTANCE, first as ConversationComponent)
            else -> ((second as State<*>).value as MessageState).draft()?.let {
                ComposeHelpers.DraftChip(it, first as ConversationComponent, false, composer as Composer, 0)
            }
        }
        return Unit
    }
}
