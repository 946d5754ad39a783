/*
 * Builds the JSON session update string from a GrokVoiceConfig, and prepares the list of voices
 * for selection. Both methods pick the flagged entry, or else the first one. A voice or
 * personality that can't be resolved, or an update that fails to encode, yields the config's
 * prebuilt fallback string instead.
 */
package grok.voice

import app.subscription.VoiceOption
import kotlinx.serialization.SerializationException
import kotlinx.serialization.encodeToString
import kotlinx.serialization.json.Json
import logging.LogLevel
import logging.LogRegistry
import model.GrokVoiceConfig
import model.VoiceId

object GrokVoiceSessions {
    /**
     * One TurnDetection built with its defaults and shared by every session update.
     */
    private val defaultSource = TurnDetection()
    fun buildSessionConfiguration(
        grokVoiceConfig: GrokVoiceConfig,
        userName: String?,
    ): String {
        val configMessage = "GrokVoice - getSessionConfiguration grokVoiceConfig: $grokVoiceConfig;\n userName: $userName;\n"
        LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Debug }.forEach { it.debug(null, configMessage) }
        val selectedPersonality = grokVoiceConfig.personalities.let { personalities ->
            personalities.firstOrNull { it.selected } ?: personalities.firstOrNull()
        }
        val selectedVoice = grokVoiceConfig.voices.let { voices ->
            voices.firstOrNull { it.selected } ?: voices.firstOrNull()
        }

        val sessionConfig = grokVoiceConfig.session

        // Selected entries are matched by id against the session's entries, and an unmatched id
        // falls back to the first session entry. Example: selected voice b, absent from session
        // voices [a, c], gives a.
        val voice = sessionConfig.voices.firstOrNull { it.id == selectedVoice?.id?.value } ?: sessionConfig.voices.firstOrNull()
        val preset = sessionConfig.personalities.firstOrNull { it.id == selectedPersonality?.id }
            ?: sessionConfig.personalities.firstOrNull()
        // Without a matching voice and personality the configured fallback is used as is
        if (voice == null || preset == null) return sessionConfig.fallbackConfig
        // A null userName adds nothing to the instructions.
        val nameInstruction =
            userName?.let { "You are speaking with $it. Do not repeat the name unless necessary." }
                ?: ""
        val _instructions = voice.intro + nameInstruction + preset.prompt
        val sessionUpdate = SessionUpdate(
            voice = voice.id,
            enable_search = preset.searchEnabled,
            turn_detection = defaultSource,
            instructions = _instructions
        )
        // An encoding failure is logged at Error and replaced by the fallback string, so callers
        // still get a String.
        return try {
            Json.encodeToString(sessionUpdate)
        } catch (error: SerializationException) {
            val failureMessage = "Failed to serialize sessions update $sessionUpdate"
            LogRegistry.loggers.values.filter { it.minLevel <= LogLevel.Error }
                .forEach { it.error(null, failureMessage, error) }
            sessionConfig.fallbackConfig
        }
    }

    fun filterAndSelectVoices(
        selectedVoiceId: VoiceId?,
        voices: List<VoiceOption>,
    ): List<Voice> {
        // Drops unknown ids and marks matches with selectedVoiceId. If none match, the first entry
        // is selected. Example: known options [x, y] with a null selectedVoiceId give x selected;
        // an empty input stays empty.
        return voices.filter { it.id in VoiceId.knownIds }.map {
            Voice(
                VoiceId(it.id),
                it.name,
                it.description,
                false,
                it.disablePersonalities
            )
        }.map { it.copy(selected = selectedVoiceId != null && it.id == selectedVoiceId) }.let { list ->
            if (list.any { it.selected }) list else list.mapIndexed { i, it -> if (i == 0) it.copy(selected = true) else it }
        }
    }
}
