package survey.ui

import app.chat2.AgentMessage
import app.chat2.ConversationTurn
import app.chat2.ResponseKind
import app.chat2.ThinkingSection
import app.chat2.ThoughtText
import Ld.Timestamp

/** The answer whose thinking the turn shows: one that reasoned or searched. */
internal val ConversationTurn.thinking: AgentMessage?
    get() = agentMessage?.takeIf { it.reasoningMessage != null || it.deepSearch != null }

internal val ConversationTurn.kind: ResponseKind?
    get() = agentMessage?.responseType

internal fun ConversationTurn.isFailed(): Boolean = error != null

/** The thinking still streams: no answer text has come after it yet. */
internal fun ConversationTurn.isStreaming(): Boolean =
    agentMessage?.let { it.isThinkingActive() || it.hasDeepSearchResults() } == true

/** The thinking's sections: the reasoning's lines, then the deep search's steps. */
internal val AgentMessage.sections: List<ThinkingSection>
    get() = listOfNotNull(reasoningMessage?.let { ThinkingSection(null, listOf(ThoughtText(it.lines()))) }) +
        (deepSearch?.sections.orEmpty().filterIsInstance<ThinkingSection>())

internal val AgentMessage.startedAt: Timestamp?
    get() = thinkingSince

/** Open as its deep search is, or (without one) as its reasoning is. */
internal val AgentMessage.expanded: Boolean
    get() = deepSearch?.expanded ?: reasoningOpen
