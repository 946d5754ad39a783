/*
 * Describes one model entry: its id, texts, tags, selected and enabled flags, and optional feature
 * flags.
 */
package app.grok

import app.common.ModelId

data class GrokModel(
    val id: ModelId,
    val name: String,
    val description: String,
    val normalModelIdentifier: String? = null,
    val selected: Boolean,
    val enabled: Boolean,
    val tags: String,
    val hasThink: Boolean = false,
    val hasDeepSearch: Boolean = false,
)
