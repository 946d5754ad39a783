package app.ui.appbar

import app.dismiss.DismissCallbacks
import app.ui.common.ComponentContext

/** The flow's app bar child: its dismiss callbacks and view model factory. */
class AppBarState(
    componentContext: ComponentContext,
    val callbacks: DismissCallbacks,
    val viewModelFactory: Any?,
) : ComponentContext by componentContext
