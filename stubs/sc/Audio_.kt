// Stands in for LiveKit's audio pieces under obfuscated names: k_2 is an AudioSwitchHandler (c its audio mode),
// b_2 the AudioHandler type; m_2 (communication workaround), l_2 (audio processing controller) and d_2 (audio record
// prewarmer) are parts of the native room that nothing here uses.
package sc

import android.content.Context
import io.livekit.android.audio.AudioSwitchHandler

typealias b_2 = io.livekit.android.audio.AudioHandler
typealias m_2 = Any
typealias l_2 = Any
typealias d_2 = Any

class k_2(context: Context) : AudioSwitchHandler(context) {
    var c: Int
        get() = audioMode
        set(value) {
            audioMode = value
        }
}
