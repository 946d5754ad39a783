/*
 * Immutable model entry with an id, display text, tags and enabled and selected flags.
 */
package app.grok

import app.ids.ModelId

data class Item(
    val id: ModelId,
    val name: String,
    val description: String,
    val enabled: Boolean,
    val selected: Boolean,
    val tags: String
)
