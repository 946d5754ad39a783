// Plain stand-in for LiveKit's AudioSwitchHandler, in place of the served class of this name: the audio-device switching
// library it runs on (Twilio's AudioSwitch) is not served. It sets the call's audio mode and holds the audio focus with
// the framework's AudioManager while the session runs, and routes the call to the speaker or the earpiece.
package io.livekit.android.audio

import android.content.Context
import android.media.AudioFocusRequest
import android.media.AudioManager

open class AudioSwitchHandler(private val context: Context) : AudioHandler {
    var audioMode = AudioManager.MODE_IN_COMMUNICATION

    private var focus: AudioFocusRequest? = null

    private val audioManager: AudioManager get() = context.getSystemService(AudioManager::class.java)!!

    /** Whether the call plays on the speaker (else the earpiece). */
    @Suppress("DEPRECATION")
    var speakerphoneOn: Boolean
        get() = audioManager.isSpeakerphoneOn
        set(on) { audioManager.isSpeakerphoneOn = on }

    @Synchronized
    override fun start() {
        if (focus != null) return
        audioManager.mode = audioMode
        focus = AudioFocusRequest.Builder(AudioManager.AUDIOFOCUS_GAIN_TRANSIENT).build().also { audioManager.requestAudioFocus(it) }
    }

    @Synchronized
    override fun stop() {
        focus?.let { audioManager.abandonAudioFocusRequest(it) }
        focus = null
        audioManager.mode = AudioManager.MODE_NORMAL
    }
}
