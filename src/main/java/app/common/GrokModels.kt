package app.common

import app.grok.GrokModel
import pellevo.Model

/**
 * The model picker's entry for a model the server offers, with the modes the server says it has; [enabled] is false for one
 * that needs an upgrade first.
 */
fun Model.toGrokModel(enabled: Boolean): GrokModel = GrokModel(
    id = ModelId(model_id), name = name, description = description, selected = false, enabled = enabled, tags = tags.joinToString(", "),
    hasThink = has_think, hasDeepSearch = has_deep_search,
)
