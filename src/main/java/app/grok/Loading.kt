/*
 * Data class implementing ConfigSerializer with the same three values as Error: expanded, anker
 * and modelSelectorInInputEnabled.
 */
package app.grok

data class Loading(
    override val expanded: Boolean,
    override val anker: Anchor,
    override val modelSelectorInInputEnabled: Boolean,
) : ConfigSerializer
