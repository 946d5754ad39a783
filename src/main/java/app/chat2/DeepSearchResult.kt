package app.chat2

/**
 * The steps of a deep search shown above an answer, a [ThinkingSection] each, and whether they are
 * shown open.
 */
data class DeepSearchResult(val items: List<Any>, val expanded: Boolean = false) {
    /** The steps as the step list reads them. */
    val sections: List<Any>
        get() = items
}
