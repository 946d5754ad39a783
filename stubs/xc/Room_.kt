// Plain stand-ins for LiveKit room pieces under obfuscated names (the native room can't run here): D_2 holds a (h closes
// it), I_2 the coroutine run against an engine, whose body is not known.
package xc

import kotlinx.coroutines.CoroutineScope

class D_2(@JvmField val a: Closer) {
    class Closer(private val close: () -> Unit) {
        fun h() = close()
    }
}

class I_2(@JvmField val engine: io.livekit.android.room.a_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {}
}
