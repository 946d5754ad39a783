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

	companion object {
		/** copy(mode, voiceOutputEnabled, autoRead) as the task editor's references call it: a set bit of [mask] keeps that field. */
		fun copyWith(settings: GrokTaskSettings, mode: Mode?, voiceOutputEnabled: Boolean, autoRead: Boolean, mask: Int) = GrokTaskSettings(
			if (mask and 1 != 0) settings.mode else mode!!,
			if (mask and 2 != 0) settings.voiceOutputEnabled else voiceOutputEnabled,
			if (mask and 4 != 0) settings.autoRead else autoRead,
		)
	}
}
