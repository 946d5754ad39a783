package deepsearch

import app.chat2.ChatSource
import app.chat2.DeepSearchResult
import app.chat2.SourceKind
import app.chat2.ThinkingSection
import pellevo.ResponseStep

object StepsResolver {
    /**
     * The deep search an answer's steps make up, a section a step: what the step said, then the
     * pages its search found; null for an answer without steps.
     */
    fun resolve(steps: List<ResponseStep>): DeepSearchResult? = if (steps.isEmpty()) {
        null
    } else {
        DeepSearchResult(
            steps.map { step ->
                ThinkingSection(step.text.joinToString(""), step.web_search_results.map { ChatSource(it.title, it.url, SourceKind.BROWSE) })
            },
        )
    }
}
