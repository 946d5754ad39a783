package app.chat2

/**
 * The steps of a deep search shown above an answer.
 */
data class DeepSearchResult(val items: List<Any>)
