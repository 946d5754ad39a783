// Stands in for the room graph's audio handler provider under an obfuscated name (kind 6): the handler the app's audio
// options give, else none.
package I

import dagger.internal.Provider
import io.livekit.android.audio.AudioHandler
import io.livekit.android.audio.NoAudioHandler

class f_2(@Suppress("unused") audioManager: Provider<*>, private val handler: Provider<*>, @Suppress("unused") options: Provider<*>, @Suppress("unused") kind: Int) :
    Provider<Any?> {
    override fun get(): Any? = handler.get() as AudioHandler? ?: NoAudioHandler()
}
