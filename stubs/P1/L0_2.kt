// Plain stand-in for foundation's cursor effect (a suspend lambda there) under an obfuscated name: it runs the cursor's blink.
package P1

import kotlinx.coroutines.CoroutineScope

@Suppress("UNUSED_PARAMETER")
class L0_2(private val animation: Z1.v_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) = animation.snapToVisibleAndAnimate()
}
