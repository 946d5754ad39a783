package app.grok

import app.modelselector.ModelSelectorEvent

/** The model picker panel's callback by [kind]: kind 0, an upgrade asked for from a model that needs one (its tags name where). */
class PanelStateCallback(private val onEvent: (Any?) -> Any?, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(argument: Any?): Any? = when (kind) {
        0 -> onEvent(ModelSelectorEvent.UpgradeClicked(argument as String))
        else -> error("PanelStateCallback kind $kind")
    }
}
