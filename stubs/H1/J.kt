// Stands in for foundation's rememberLazyListState under an obfuscated name (J.a(index, offset, composer, changed, mask)):
// the real state, held by the list state stand-in (H1.G_2) with its first index as the int state.
package H1

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import app.chat.dispatch.Composers

object J {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun a(index: Int, offset: Int, composer: Any?, changed: Int, mask: Int): G_2 {
        val first = if (mask and 1 != 0) 0 else index
        val remember: @Composable () -> LazyListState = {
            rememberLazyListState(first, if (mask and 2 != 0) 0 else offset)
        }
        val state = (remember as (Composer, Int) -> LazyListState).invoke(Composers.unwrap(composer), 0)
        return G_2(G_2.Holder(l2.m0_2(first))).also { it.list = state }
    }
}
