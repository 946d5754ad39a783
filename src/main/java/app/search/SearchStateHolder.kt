package app.search

import app.callbacks.CallbackBundle
import app.ui.common.ComponentContext

/** The flow's search child: its callbacks and the four services it searches with. */
class SearchStateHolder(
    componentContext: ComponentContext,
    val callbacks: CallbackBundle,
    val stateBuilder: Any?,
    val taskRunner: Any?,
    val chatRepository: Any?,
    val chatCallbacks: Any?,
) : ComponentContext by componentContext
