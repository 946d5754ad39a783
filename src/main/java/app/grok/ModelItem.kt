/*
 * Model entry typed as ModelItemBase, with an id, tags, texts and selection flags.
 */
package app.grok

import app.ids.ModelId

data class ModelItem(
    val id: ModelId,
    val tags: String,
    val name: String,
    val description: String,
    val selected: Boolean,
    val enabled: Boolean
) : ModelItemBase
