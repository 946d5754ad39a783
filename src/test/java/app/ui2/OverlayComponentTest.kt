package app.ui2

import app.overlay.DefaultOverlay
import app.overlay.OverlayFactory
import app.screen.ScreenCallbacks
import app.task.TaskList
import app.task.TaskRepository
import app.ui.result.ResultState
import com.arkivanov.decompose.DefaultComponentContext
import com.arkivanov.essenty.lifecycle.LifecycleRegistry
import com.arkivanov.essenty.lifecycle.resume
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class OverlayComponentTest {
    @Test
    fun tasksLoadIntoTheStateAndTheOverlayReloadsThem() {
        val loads = mutableListOf(CompletableDeferred<TaskList>(), CompletableDeferred())
        var calls = 0
        val repository = object : TaskRepository {
            override suspend fun getTasks(): TaskList = loads[calls++].await()
        }
        val lifecycle = LifecycleRegistry().apply { resume() }
        val component = OverlayComponent(
            DefaultComponentContext(lifecycle), ScreenCallbacks {}, repository, Dispatchers.Unconfined,
            OverlayFactory { context, callbacks -> DefaultOverlay(context, callbacks) },
        )
        assertSame(ResultState.Loading, component.state.value)

        val first = TaskList(emptyList())
        loads[0].complete(first)
        assertSame(first, ((component.state.value as ResultState.Success).data as TaskListModel).tasks)

        (component.overlay as DefaultOverlay).callbacks.onRefresh()
        val second = TaskList(emptyList())
        loads[1].complete(second)
        assertEquals(2, calls)
        assertSame(second, ((component.state.value as ResultState.Success).data as TaskListModel).tasks)
    }
}
