package app.chat2

/**
 * The steps of a deep search shown above an answer, and whether they are shown open.
 */
data class DeepSearchResult(val items: List<Any>, val expanded: Boolean = false)
