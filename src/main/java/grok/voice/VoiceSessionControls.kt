package grok.voice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import stats.ConnectionStats

/**
 * The voice controller's members under the names GrokVoiceController's code gives them, where its Java form
 * ([VoiceController]) has none (a Kotlin property can't implement a Java getter, so its state, effects and statistics
 * are here too): ending the session, the screen going away and coming back, the speaker, deafening and muting, the
 * choices of the voice settings and their visibility.
 */
interface VoiceSessionControls {
    val state: MutableStateFlow<VoiceState>

    /** The effects for the voice screen, each handed to one collector. */
    val events: Flow<Any>

    val connectionStats: ConnectionStats

    fun endSession()

    /** The screen went away: the session goes on in the background where it may, else it ends. */
    fun stop()

    /** The screen came back: the permissions are read again and the session brought up to date. */
    fun resume()

    /** A null [enabled] flips the speaker. */
    fun toggleSpeaker(enabled: Boolean?)

    fun setDeafened(deafened: Boolean)

    fun setMuted(muted: Boolean)

    fun onVoiceSelected(voice: Voice)

    fun onPersonalitySelected(personality: Personality)

    fun onSettingsToggled()
}

/** The controller's effects for the voice screen ([VoiceController.getSessionJob]): ask for a permission, show a toast. */
class ItemSpec(effects: Flow<Any>) : Flow<Any> by effects

/** The voice session's state as it changes ([VoiceController.getEvents]), for a screen that follows it while it lives. */
class EventFlow(states: Flow<VoiceState>) : Flow<VoiceState> by states
