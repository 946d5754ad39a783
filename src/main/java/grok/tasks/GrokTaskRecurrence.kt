package grok.tasks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When a task runs. The serializer is the sealed one: each kind is written with its own serializer
 * and told apart by its serial name, "ai.x.grok.tasks.GrokTaskRecurrence.Daily" and so on.
 */
@Serializable
@SerialName("ai.x.grok.tasks.GrokTaskRecurrence")
sealed class GrokTaskRecurrence

typealias TaskRecurrence = GrokTaskRecurrence
