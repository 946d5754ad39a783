package app.grok

/**
 * What the model selector reports (a model clicked, an upsell clicked).
 */
interface Event
