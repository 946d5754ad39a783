// Stands in for the coroutine body of Compose foundation's down-and-drag detection for a text drag observer (E0_2, package-private
// there; the library's own, through TextDragAccess) under an obfuscated name. K0_2 (TextDragObserver) is in K0_2.java.
package P1

import Q2.x_2
import androidx.compose.foundation.text.TextDragAccess
import kotlinx.coroutines.CoroutineScope

class E0_2(@JvmField val scope: x_2, @JvmField val observer: K0_2, completion: Any?) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(p: CoroutineScope) {
        (TextDragAccess.downAndDrag(scope, observer) as suspend (CoroutineScope) -> Any?).invoke(p)
    }
}
