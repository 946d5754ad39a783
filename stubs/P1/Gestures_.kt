// Plain stand-ins for Compose foundation's text drag gestures under obfuscated names (K0_2 TextDragObserver, internal there;
// E0_2 the coroutine body that runs its down-and-drag detectors, private there): the body detects nothing.
package P1

import Q2.x_2
import kotlinx.coroutines.CoroutineScope

interface K0_2

class E0_2(@JvmField val scope: x_2, @JvmField val observer: K0_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p: CoroutineScope) {}
}
