package app.ui2

import app.overlay.Overlay
import app.ui.result.ResultState
import grok.tasks.GrokTask
import kotlinx.coroutines.flow.StateFlow

/** The tasks screen: its list of tasks, and the overlay that shows one of them. */
interface Component {
  val overlay: Overlay
  val state: StateFlow<ResultState>

  fun openTask(task: GrokTask)
}
