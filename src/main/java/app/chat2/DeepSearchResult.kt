package app.chat2

/**
 * The steps of a deep search shown above an answer, a [ThinkingSection] each, and whether they are
 * shown open.
 */
data class DeepSearchResult(
    val items: List<Any>,
    val expanded: Boolean = false,
    /** When the search began: kept over the answer's later steps. */
    val startedAt: Ld.Timestamp? = null,
) {
    /** The steps as the step list reads them. */
    val sections: List<Any>
        get() = items
}
