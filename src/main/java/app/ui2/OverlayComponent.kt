/*
 * Loads tasks from the repository into a state flow that starts at Loading and then holds Success
 * with a TaskListModel. It also owns a child overlay that opens a chosen task. The overlay gets
 * refresh as a callback, so it can trigger a reload that replaces the state with a fresh list.
 */
package app.ui2

import app.overlay.DefaultOverlay
import app.overlay.Overlay
import app.overlay.OverlayCallbacks
import app.overlay.OverlayConfig
import app.overlay.OverlayFactory
import app.screen.ScreenCallbacks
import grok.tasks.GrokTask
import app.task.TaskRepository
import app.grok.ui.AppSupport
import app.ui.result.ResultState
import com.arkivanov.decompose.ComponentContext
import com.arkivanov.decompose.childContext
import com.arkivanov.decompose.router.slot.activate
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

class OverlayComponent(
  componentContext: ComponentContext,
  callbacks: ScreenCallbacks,
  private val repository: TaskRepository,
  mainContext: CoroutineContext,
  overlayFactory: OverlayFactory
) : Component, ComponentContext by componentContext {
  /**
   * SupervisorJob keeps one failed load from cancelling the scope, so later refresh calls can
   * still launch.
   */
  private val scope = AppSupport.createLifecycleScope(
    this,
    mainContext.plus(SupervisorJob())
  )
  private val stateFlow: MutableStateFlow<ResultState> = MutableStateFlow(ResultState.Loading)
  private val overlayComponent: DefaultOverlay = overlayFactory.create(
    childContext("overlay"),
    OverlayCallbacks(callbacks.onOpen, ::refresh)
  )

  init {
    // Loading starts at construction, and state stays Loading until the first fetch completes.
    scope.launch {
      stateFlow.value = ResultState.Success(TaskListModel(repository.getTasks()))
    }
  }

  private fun refresh() {
    // State is not reset to Loading here, so the previous list stays visible while the reload
    // runs.
    scope.launch {
      stateFlow.value = ResultState.Success(TaskListModel(repository.getTasks()))
    }
  }

  override val overlay: Overlay
    get() = overlayComponent
  override val state: StateFlow<ResultState>
    get() = stateFlow

  // Shows the given task in the overlay slot.
  override fun openTask(task: GrokTask) {
    overlayComponent.navigation.activate(OverlayConfig(task))
  }
}
