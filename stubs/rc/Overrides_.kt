// Stands in for LiveKit's AudioOptions (a_2: the audio handler to use) and LiveKitOverrides (d_2: the HTTP client and
// audio options, the rest left at their defaults by its mask) under obfuscated names.
package rc

import io.livekit.android.audio.AudioHandler
import okhttp3.OkHttpClient

class a_2(@JvmField val audioHandler: AudioHandler?)

class d_2(@JvmField val okHttpClient: OkHttpClient?, @JvmField val audioOptions: a_2?, @Suppress("unused") mask: Int)
