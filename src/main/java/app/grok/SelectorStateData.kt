package app.grok

/**
 * The model selector's state; a new state keeps the image-tab flag of the one it replaces.
 */
interface SelectorStateData {
    fun withImageTabEnabled(enabled: Boolean): SelectorStateData

    fun withExpanded(expanded: Boolean): SelectorStateData

    fun isImageTabEnabled(): Boolean

    fun isExpanded(): Boolean
}
