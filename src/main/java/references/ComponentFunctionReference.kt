/*
 * Lets a component's handler be passed as a one-argument function: calling it forwards the event
 * to the bound component and returns Unit.
 */
package references

import ai.x.grok.conversation.modelselector.GrokModelEvent
import conversation.ConversationComponent
import kotlin.jvm.internal.FunctionReferenceImpl

/** A bound reference to a component's handler ([kind] 6: onGrokModelEvent). */
class ComponentFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int,
    private val kind: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (Any?) -> Any? {
    /**
     * Both casts are unchecked, so any other receiver or event type throws ClassCastException.
     */
    override fun invoke(event: Any?): Any? {
        (boundReceiver as ConversationComponent).onGrokModelEvent(event as GrokModelEvent)
        return Unit
    }
}
