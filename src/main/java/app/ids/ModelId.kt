package app.ids

/**
 * The id of a model as the server names it.
 */
@JvmInline
value class ModelId(val value: String)
