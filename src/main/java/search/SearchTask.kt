package search

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The search of the view model's text as it stands when the job runs. */
class SearchTask(
    private val viewModel: SearchViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.runSearch()
    }
}
