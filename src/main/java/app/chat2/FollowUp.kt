/*
 * Holds one follow-up suggestion with its type and optional model id; the one-argument constructor
 * builds a plain QUERY without a model.
 */
package app.chat2

import pellevo.FollowUpSuggestion

data class FollowUp(
    val content: FollowUpSuggestion?,
    val type: FollowUpType,
    val modelId: String?,
) {
    constructor(suggestion: FollowUpSuggestion): this(suggestion, FollowUpType.QUERY, null)

    override fun toString(): String {
        return "FollowUp(content=$content, type=$type, modelId=$modelId)"
    }
}
