package app.chat2

/** Where a deep-search step looked: a search for [query], or browsing [url] for it. */
data class ChatSource(val query: String, val url: String?, val kind: SourceKind) : ThinkingStep

enum class SourceKind { SEARCH, BROWSE }

/** Lines of an answer's thinking, in markdown. */
data class ThoughtText(val lines: List<String>) : ThinkingStep

/** A section of an answer's thinking: its title, then its steps (sources and thoughts). */
data class ThinkingSection(val title: String?, val steps: List<ThinkingStep>?) {
    /** The steps as a section list reads them. */
    val entries: List<ThinkingStep>?
        get() = steps
}

/** A step of an answer's thinking. */
sealed interface ThinkingStep
