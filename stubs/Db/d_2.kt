// Stands in for providers of the room's graph R8 merged under an obfuscated name: with two bindings, the EGL base (the
// overrides' else a plain one, WebRTC's EGL being native); with a kind, the engine over the signal client's HTTP client
// (5), the network callback's manager (4, none here: the room follows no network) or a plain piece.
package Db

import dagger.internal.Provider
import io.livekit.android.room.RTCEngine
import livekit.org.webrtc.EglBase
import okhttp3.OkHttpClient

class d_2(private val a: Provider<*>, private val b: Provider<*>, private val kind: Int) : Provider<Any?> {
    constructor(egl: Provider<*>, closeables: Provider<*>) : this(egl, closeables, -1)

    override fun get(): Any? = when (kind) {
        -1 -> a.get() ?: tc.refusing(EglBase::class.java)
        5 -> RTCEngine(a.get() as OkHttpClient)
        4 -> { _: Any? -> null }
        else -> this
    }
}
