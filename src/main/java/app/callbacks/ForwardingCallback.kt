package app.callbacks

import app.ids.ModelId
import app.grok.OnModelClicked

/** A callback by [kind] that forwards to [onEvent]: kind 1, the model picker's choice of a model (by its id). */
class ForwardingCallback(private val kind: Int, private val onEvent: (Any?) -> Any?) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        1 -> onEvent(OnModelClicked(argument as ModelId))
        else -> error("ForwardingCallback kind $kind")
    }
}
