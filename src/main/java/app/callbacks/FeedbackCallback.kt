/*
 * Adapts chat feedback for a feedback sheet whose visibility is held in state. Kind 0 takes chat
 * events: a NegativeFeedback opens the sheet, and every other event goes to the delegate.
 */
package app.callbacks

import app.chat.dispatch.ComposeStateHolder
import app.chat.dispatch.DispatchFunction1

import chat.ChatEvent
import chat.NegativeFeedback

class FeedbackCallback(
    val delegate: Function1<Any?, Any?>,
    val state: ComposeStateHolder,
    val kind: Int,
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val nsrc =
                (p1 as ChatEvent)
            // A bare negative feedback event opens the feedback sheet
            if (nsrc is NegativeFeedback) {
                state.value = true
            } else {
                delegate.invoke(nsrc)
            }
            Unit
        }
        else -> {
            // Any other kind takes typed text, sends it to the delegate as NegativeFeedback with
            // 2, and only then sets the state to false, which closes the sheet.
            delegate.invoke(
                NegativeFeedback((p1 as String), 2),
            )
            state.value = false
            Unit
        }
    }
}
