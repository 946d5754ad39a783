/*
 * Bundles the input bar's think, deep-search and model-selector flags with their callbacks, and
 * derives an idle flag from them.
 */
package app.dispatch2

import app.modelpicker.SelectedModelState

data class Grok3Input(
    val displayThink: Boolean,
    val thinkSelected: Boolean,
    val onThinkSelected: (Boolean) -> Unit,
    val displayDeepSearch: Boolean,
    val deepSearchSelected: Boolean,
    val onDeepSearchSelected: (Boolean) -> Unit,
    val selectedModelState: SelectedModelState,
    val onModelSelectorClicked: () -> Unit,
    val isModelSelectorExpanded: Boolean,
    val modelSelectorInInputEnabled: Boolean
) {
    /**
     * Idle only when none of the three controls is displayed; the selected and expanded states
     * play no part.
     */
    val isInputIdle: Boolean = !displayThink && !displayDeepSearch && !modelSelectorInInputEnabled

}
