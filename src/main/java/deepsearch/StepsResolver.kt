package deepsearch

import app.chat2.DeepSearchResult
import pellevo.ResponseStep

object StepsResolver {
    /** The deep search an answer's steps make up; null for an answer without steps. */
    fun resolve(steps: List<ResponseStep>): DeepSearchResult? = if (steps.isEmpty()) null else DeepSearchResult(steps)
}
