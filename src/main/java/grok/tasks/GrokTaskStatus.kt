package grok.tasks

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The state of a task. No state is named by the app yet.
 */
@Serializable
@SerialName("ai.x.grok.tasks.GrokTaskStatus")
enum class GrokTaskStatus
