package model

import grok.voice.Personality
import grok.voice.PersonalityId
import grok.voice.Voice

/**
 * The user's voice-mode choices ([personalities], [voices], each with at most one selected) and the
 * session presets they are matched against when a session is configured.
 */
data class GrokVoiceConfig(
    val personalities: List<Personality>,
    val voices: List<Voice>,
    val session: SessionConfig,
) {
    /** The presets by id, and the session_update payload sent when the choices match none. */
    data class SessionConfig(
        val voices: List<SessionVoice>,
        val personalities: List<SessionPersonality>,
        val fallbackConfig: String,
    )

    /** A voice's id and the opening of its instructions. */
    data class SessionVoice(val id: String, val intro: String)

    /** A personality's id, its prompt and whether it may search. */
    data class SessionPersonality(val id: PersonalityId, val prompt: String, val searchEnabled: Boolean)
}
