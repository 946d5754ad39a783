package grok.tasks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state of a task: it runs on its schedule while [ACTIVE]; a [PAUSED] one does not.
 */
@Serializable
@SerialName("ai.x.grok.tasks.GrokTaskStatus")
enum class GrokTaskStatus { ACTIVE, PAUSED }
