/*
 * Panel state that pairs the expanded flag, anchor and items with whether the selector in the
 * input is enabled; toString prints it as Data(...).
 */
package app.grok

import app.collections.StableList

data class SelectorPanelState(
    override val expanded: Boolean,
    override val anker: Anchor,
    val items: StableList,
    override val modelSelectorInInputEnabled: Boolean
) : SelectorPanelBase {

    override fun toString(): String {
        return "Data(expanded=" + expanded + ", anker=" + anker + ", items=" + items +
            ", modelSelectorInInputEnabled=" + modelSelectorInInputEnabled + ")"
    }
}
