/*
 * Selector state whose with-methods return copies that differ in one flag, so a caller such as a
 * compare-and-set loop can build a new value without changing the old one.
 */
package app.grok

import app.ids.ModelId

data class ModelSelectorState(
    val imageTabEnabled: Boolean,
    val expanded: Boolean,
    val items: List<Any>,
    val selectedModelName: String?,
    val selectedModelId: ModelId?
) : SelectorStateData {

    override fun withImageTabEnabled(enabled: Boolean): SelectorStateData {
        return copy(
            imageTabEnabled = enabled
        )
    }

    override fun withExpanded(expanded: Boolean): SelectorStateData {
        return copy(
            expanded = expanded
        )
    }

    override fun isImageTabEnabled(): Boolean {
        return imageTabEnabled
    }

    override fun isExpanded(): Boolean {
        return expanded
    }

    /**
     * Prints with the prefix Data rather than the class name.
     */
    override fun toString(): String {
        return "Data(imageTabEnabled=" + imageTabEnabled + ", expanded=" + expanded + ", items=" + items +
            ", selectedModelName=" + selectedModelName + ", selectedModelId=" + selectedModelId + ")"
    }
}
