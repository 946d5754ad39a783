package app.grok

import app.modelselector.ModelSelectorEvent

/**
 * What the model selector reports (a model clicked, an upsell clicked).
 */
interface Event : ModelSelectorEvent
