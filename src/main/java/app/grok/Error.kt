/*
 * Data class implementing ConfigSerializer that carries the expanded, anker and
 * modelSelectorInInputEnabled values.
 */
package app.grok

data class Error(
    override val expanded: Boolean,
    override val anker: Anchor,
    override val modelSelectorInInputEnabled: Boolean,
) : ConfigSerializer
