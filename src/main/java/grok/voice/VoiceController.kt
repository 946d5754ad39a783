package grok.voice

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import permissions.PermissionResultListener
import stats.ConnectionStats

/**
 * Controls a voice session: its state, the effects the voice screen carries out for it (asking for a
 * permission, a toast), and what the screen and the notification tell it. The permission callbacks
 * and the rationale's dismissal report their outcome through it.
 */
interface VoiceController : PermissionResultListener {
    val state: StateFlow<VoiceState>

    /** The effects for the voice screen, each handed to one collector. */
    val events: Flow<Any>

    val connectionStats: ConnectionStats

    fun connect()

    fun disconnect()

    fun endSession()

    /** The screen went away: the session goes on in the background where it may, else it ends. */
    fun stop()

    /** The screen came back: the permissions are read again and the session brought up to date. */
    fun resume()

    /** The conversation page came back: the voice screen, while it takes effects, is asked for the permissions again. */
    fun requestPermissions()

    /** The conversation page is gone: a session not kept in the background ends with it. */
    fun release()

    /** A null [enabled] flips the speaker. */
    fun toggleSpeaker(enabled: Boolean?)

    fun setDeafened(deafened: Boolean)

    fun setMuted(muted: Boolean)

    fun onVoiceSelected(voice: Voice)

    fun onPersonalitySelected(personality: Personality)

    fun onSettingsToggled()
}
