/*
 * Keeps a list toolbar's state in a flow that starts with no selection and no dialog. Each
 * repository action (clear, open, load more) is wrapped as a suspend block over a coroutine scope,
 * and each block makes one repository call with the id or page it was built with.
 */
package toolbar

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlin.coroutines.Continuation

/** A list's toolbar: what is selected and shown over the list, its [repository] of items and its [host]. */
class ToolbarViewModel(val host: ToolbarHost, val repository: ToolbarRepository) {
    private val state = MutableStateFlow(ToolbarState())

    /**
     * Returns the mutable flow itself, not a read-only view, so whoever holds it can write the
     * state.
     */
    fun mutableState(): MutableStateFlow<ToolbarState> = state
}

class ToolbarClearTask(
    private val repository: ToolbarRepository,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope argument is not read; the block only awaits repository.clear for its id.
     */
    override suspend fun invoke(scope: CoroutineScope) = repository.clear(id)
}

class ToolbarOpenTask(
    private val repository: ToolbarRepository,
    private val id: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = repository.open(id)
}

class ToolbarLoadMoreTask(
    private val repository: ToolbarRepository,
    private val loaded: ToolbarLoaded,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The whole loaded list is passed on, so the repository gets both its items and its nextPage.
     */
    override suspend fun invoke(scope: CoroutineScope) = repository.loadMore(loaded)
}
