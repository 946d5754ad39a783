/*
 * Supplies a fixed task screen with a constant Success state, built from the default task list,
 * and a stub overlay. It never loads tasks or changes its state.
 */
package app.ui2

import app.overlay.Overlay
import app.overlay.StubOverlay
import grok.tasks.GrokTask
import app.task.TaskList
import app.ui.result.ResultState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class TaskStore : Component {
  private val stateFlow: MutableStateFlow<ResultState> = MutableStateFlow(ResultState.Success(INITIAL))
  private val stubOverlay: StubOverlay = StubOverlay(12)

  override val overlay: Overlay
    get() = stubOverlay
  override val state: StateFlow<ResultState>
    get() = stateFlow

  /**
   * Opening a task does nothing here.
   */
  override fun openTask(task: GrokTask) {}

  companion object {
    val INITIAL: TaskListModel = TaskListModel(TaskList.DEFAULT)
  }
}
