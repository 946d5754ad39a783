package app.actions

import app.flow.FlowController

/** A flow's callback: kind 8 takes the flow back. */
class ActionRef(private val kind: Int, private val receiver: Any) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        8 -> (receiver as FlowController).onBack()
        else -> throw IllegalArgumentException("kind $kind")
    }
}
