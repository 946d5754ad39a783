/*
 * Runs as a suspend block inside a coroutine scope. It observes the channel built from the owner
 * with code 9 and hands each value to a kind-0 StateCollector, which starts or ends the view
 * model's session. The finally block ends the session whenever collection stops, including on
 * cancellation or failure.
 */
package app.ui.viewmodel

import app.ui.actions.ActionFunction
import app.ui.input.Options
import app.ui.input.SearchStore
import app.ui.runtime.ChannelRepository
import app.ui.runtime.StateHolder
import app.ui.selection.Analytics2
import app.ui.textfield.UiSupport
import kotlinx.coroutines.CoroutineScope

class CollectLoop(
    private val viewModel: PageViewModel,
    private val owner: StateHolder,
    private val repository: SearchStore,
    private val request: Analytics2,
    private val selectionState: Options
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(p1: CoroutineScope) {
        val model = viewModel
        try {
            val flow = ChannelRepository.observe(ActionFunction(owner, 9))
            val collector = StateCollector(
                model,
                repository,
                request,
                selectionState,
                0
            )
            // collect suspends here until the flow completes, throws or the coroutine is
            // cancelled.
            flow.collect(collector)
        } finally {
            UiSupport.endSession(model)
        }
    }
}
