package app.grok

import app.modelselector.ModelSelectorEvent

/** The model picker's error action by [kind]: kind 1 loads the models again. */
class ErrorStateAction(private val onEvent: (Any?) -> Any?, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        1 -> onEvent(ModelSelectorEvent.Reload)
        else -> error("ErrorStateAction kind $kind")
    }
}
