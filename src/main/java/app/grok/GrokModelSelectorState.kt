/*
 * One snapshot of the model selector: the listed models, the chosen model with its name and id,
 * and display flags.
 */
package app.grok

import app.ids.ModelId

data class GrokModelSelectorState(
    val freeAccessEnabled: Boolean,
    val shouldDisplayDropDown: Boolean,
    val models: List<Any>,
    val selectedModelName: String?,
    val selectedModelId: ModelId?,
    val selectedModel: GrokModel,
    val shouldDisplayFunMode: Boolean
)
