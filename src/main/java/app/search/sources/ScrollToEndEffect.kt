package app.search.sources

import androidx.compose.foundation.gestures.scrollBy
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** Scrolls a deep search's step list to its last item and on by offset pixels (as results arrive). */
class ScrollToEndEffect(val listState: H1.G_2, val offset: Float, @Suppress("unused") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val list = listState.list ?: return
        val count = list.layoutInfo.totalItemsCount
        if (count > 0) list.scrollToItem(count - 1)
        list.scrollBy(offset)
    }
}
