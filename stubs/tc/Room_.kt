// Stands in for the factories of LiveKit's room module under obfuscated names (ConnectRoomLambda builds the room's graph
// with them): e is the module over the app's overrides and f_2 its bindings (1 the audio handler, 6 the HTTP client; the
// rest the module's defaults, none); b_2.a gives the IO dispatcher; q_2 the audio device module and s_2 the peer
// connection factory are WebRTC's native ones, so q_2 gives a plain module that refuses every call and s_2 none. The
// others are plain pieces.
package tc

import ac.Piece
import dagger.internal.Provider
import kotlinx.coroutines.Dispatchers
import livekit.org.webrtc.audio.AudioDeviceModule

class e(@JvmField val overrides: rc.d_2)

class f_2(private val module: e, private val binding: Int) : Provider<Any?> {
    override fun get(): Any? = when (binding) {
        1 -> module.overrides.audioOptions?.audioHandler
        6 -> module.overrides.okHttpClient
        else -> null
    }
}

object b_2 {
    @JvmField val a: Provider<Any?> = Provider { Dispatchers.IO }
    @JvmField val b: Provider<Any?> = Piece()
    @JvmField val c: Provider<Any?> = Piece()
    @JvmField val d: Provider<Any?> = Piece()
    @JvmField val e: Provider<Any?> = Piece()
}

class q_2(vararg deps: Any?) : Provider<Any?> {
    override fun get(): Any? = refusing(AudioDeviceModule::class.java)
}

class s_2(vararg deps: Any?) : Provider<Any?> {
    override fun get(): Any? = throw UnsupportedOperationException("WebRTC's peer connection factory is native code, which can't run here")
}

typealias g_2 = Piece
typealias h_2 = Piece
typealias r_2 = Piece
typealias t_2 = Piece
typealias u_2 = Piece
typealias v_2 = Piece

/** An instance of the native interface [type] whose every call is refused. */
fun <T> refusing(type: Class<T>): T = type.cast(
    java.lang.reflect.Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
        throw UnsupportedOperationException("${type.simpleName}.${method.name} is native code, which can't run here")
    }
)
