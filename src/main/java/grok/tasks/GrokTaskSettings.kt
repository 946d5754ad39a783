package grok.tasks

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * How a task answers: its [mode], and whether the answer is spoken and read out on its own.
 */
@OptIn(ExperimentalSerializationApi::class)
@KeepGeneratedSerializer
@Serializable(with = GrokTaskSettingsSerializer::class)
@SerialName("ai.x.grok.tasks.GrokTaskSettings")
data class GrokTaskSettings(
	val mode: Mode,
	val voiceOutputEnabled: Boolean,
	val autoRead: Boolean,
) {
	enum class Mode {
		BASIC,
	}
}
