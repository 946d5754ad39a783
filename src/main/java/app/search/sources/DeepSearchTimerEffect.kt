package app.search.sources

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlin.coroutines.Continuation

/** While a message's deep search runs, sets now to the current instant once a second (the elapsed label reads it). */
class DeepSearchTimerEffect(
    val item: app.chat2.ChatMessage,
    val startTime: Ld.p_2?,
    val now: MutableState<Ld.p_2>,
    @Suppress("unused") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        while (startTime != null && item.isDeepSearchInProgress()) {
            now.value = Ld.p_2(app.subscription.ProtoHelpers.currentInstantChecked("instant(...)"))
            delay(1000)
        }
    }
}
