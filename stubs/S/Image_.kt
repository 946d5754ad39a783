// Plain stand-ins for an image viewer's component (e, with its image Y: data b, memory-cache key d, shared-element key f) and its
// activity effect (h_2, a coroutine body) under obfuscated names: only the members UiHelpers uses.
package S

import android.app.Activity
import kotlinx.coroutines.CoroutineScope

class e(@JvmField val Y: Image) {
    class Image(@JvmField val b: Any?, @JvmField val d: String?, @JvmField val f: Any?)
}

class h_2(@JvmField val state: e, @JvmField val activity: Activity, @JvmField val scope: CoroutineScope, completion: Any?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p: CoroutineScope) {}
}
