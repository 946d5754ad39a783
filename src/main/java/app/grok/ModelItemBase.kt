package app.grok

/**
 * An entry of the model selector's list.
 */
interface ModelItemBase
