/*
 * Draws the conversation screen's top bar in its scaffold slot by calling
 * ComposeHelpers.ConversationTopBar with the captured blur state and component.
 */
package topbars

import app.chat.dispatch.Composer
import app.compose.util.ComposeHelpers
import blur.BlurState
import conversation.ConversationComponent
import ui.EmptyModifier

/** The conversation screen's top bar in its scaffold. */
class TopBarContent(private val kind: Int, private val blurState: BlurState, private val component: ConversationComponent, private val enabled: Boolean) :
    (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        // The bar gets 0 as its flags and the empty modifier, whatever changed value the caller
        // passed.
        ComposeHelpers.ConversationTopBar(0, blurState, composer as Composer, EmptyModifier.INSTANCE, component)
        return Unit
    }
}
